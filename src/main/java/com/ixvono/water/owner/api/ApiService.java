package com.ixvono.water.owner.api;

import com.commonlib.basebean.BaseRespose;
import com.ixvono.water.owner.bean.BatchSettlementDetailsResponse;
import com.ixvono.water.owner.bean.BatchSettlementResponse;
import com.ixvono.water.owner.bean.BidTranListResponse;
import com.ixvono.water.owner.bean.BidWaterInfoResponse;
import com.ixvono.water.owner.bean.BidWaterListResponse;
import com.ixvono.water.owner.bean.CompanyMessageRespone;
import com.ixvono.water.owner.bean.GetAccountInfoResponse;
import com.ixvono.water.owner.bean.NoticeDatailResponse;
import com.ixvono.water.owner.bean.NoticeMsgListResponse;
import com.ixvono.water.owner.bean.OrderWaterInfoResponse;
import com.ixvono.water.owner.bean.PayBillResponse;
import com.ixvono.water.owner.bean.ResourceListResponse;
import com.ixvono.water.owner.bean.SailInfoResponse;
import com.ixvono.water.owner.bean.SailListResponse;
import com.ixvono.water.owner.bean.ShipInfoResponse;
import com.ixvono.water.owner.bean.ShipSailInfoResponse;
import com.ixvono.water.owner.bean.ShipSailListResponse;
import com.ixvono.water.owner.bean.TranWaterListResponse;
import com.ixvono.water.owner.bean.TranwaterInfoResponse;
import com.ixvono.water.owner.bean.UpdateInformation;
import com.ixvono.water.owner.bean.UpdateResponse;
import com.ixvono.water.owner.bean.UserDetailResponse;
import com.ixvono.water.owner.bean.UserLogInResponse;
import com.ixvono.water.owner.bean.registerSmsBean;
import com.ixvono.water.owner.parambean.OrderWaterListResponse;
import com.ixvono.water.owner.ui.photo.PhotoListResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Every call is a POST to the host plus the method name. The body is the JSON that
 * CommentUtil.getRequestBody makes from a param bean; the comment on each method names that bean.
 */
public interface ApiService {

    //登录 Login
    @POST("login")
    Observable<UserLogInResponse> login(@Body RequestBody body);

    //版本 GetVersion
    @POST("getVersion")
    Observable<UpdateInformation> getVersion(@Body RequestBody body);

    //注册 RegisterParam
    @POST("register")
    Observable<UserDetailResponse> register(@Body RequestBody body);

    //注册验证码 SendSmsParam
    @POST("sendSms")
    Observable<registerSmsBean> sendSms(@Body RequestBody body);

    //找回密码验证码 sendResetSmsParam
    @POST("sendResetSms")
    Observable<UpdateResponse> sendResetSms(@Body RequestBody body);

    //找回密码 ResetPassParam
    @POST("resetPassword")
    Observable<UpdateResponse> resetPassword(@Body RequestBody body);

    /**
     * The only multipart call: the licence image as the part "file", and the text fields (cpName,
     * userName, tokenNum, govRegSn, cpCategory, realName) as parts named by the map keys.
     */
    @Multipart
    @POST("upload_avatar")
    Observable<BaseRespose> upload_avatar(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    //修改登录密码 UpdateUserPdParam
    @POST("updateUserPd")
    Observable<BaseRespose> updateUserPd(@Body RequestBody body);

    //设置支付密码 UpdatePayPasswordParam
    @POST("updatePayPassword")
    Observable<BaseRespose> updatePayPassword(@Body RequestBody body);

    //支付密码验证码 SendCheckSmsParam
    @POST("sendCheckSms")
    Observable<BaseRespose> sendCheckSms(@Body RequestBody body);

    //公司信息 GetUserInfo
    @POST("getUserDetail")
    Observable<CompanyMessageRespone> getUserDetail(@Body RequestBody body);

    //资金账户 GetUserInfo
    @POST("getAccountInfo")
    Observable<GetAccountInfoResponse> getAccountInfo(@Body RequestBody body);

    //批量结算列表 BatchSettlementParam
    @POST("getBatchTranList")
    Observable<BatchSettlementResponse> getBatchTranList(@Body RequestBody body);

    //批量结算明细 BatchSettlementDetailsParam
    @POST("getBatchTranInfo")
    Observable<BatchSettlementDetailsResponse> getBatchTranInfo(@Body RequestBody body);

    //批量结算 BatchSettlementDetailsParam with payPassword
    @POST("batchSettlement")
    Observable<BaseRespose> batchSettlement(@Body RequestBody body);

    //货源列表 OrderWaterParam
    @POST("getOrderWaterList")
    Observable<OrderWaterListResponse> getOrderWaterList(@Body RequestBody body);

    //货源详情 ResourceDetailParam
    @POST("getOrderWaterInfo")
    Observable<OrderWaterInfoResponse> getOrderWaterInfo(@Body RequestBody body);

    //撤单、流标 FinishBidParam
    @POST("finishOrderWater")
    Observable<BaseRespose> finishOrderWater(@Body RequestBody body);

    //报盘延期 ExpandCloseTimeParam
    @POST("expandCloseTime")
    Observable<BaseRespose> expandCloseTime(@Body RequestBody body);

    //发布货源 NewResourceParam
    @POST("addOrderWater")
    Observable<BaseRespose> addOrderWater(@Body RequestBody body);

    /**
     * Takes no param. The body is a bare JSON array of ports, handed over unparsed.
     */
    @POST("getPortList")
    Observable<ResponseBody> getPortList();

    //货物名称 ResourceListParam
    @POST("getResourceList")
    Observable<ResourceListResponse> getResourceList(@Body RequestBody body);

    //中标运力及运单 BidWaterListParam
    @POST("getBidList")
    Observable<BidTranListResponse> getBidList(@Body RequestBody body);

    //报价列表 BidWaterListParam
    @POST("getBidWaterList")
    Observable<BidWaterListResponse> getBidWaterList(@Body RequestBody body);

    //确认竞标 ConfirmBidParam
    @POST("confirmBid")
    Observable<BaseRespose> confirmBid(@Body RequestBody body);

    //竞标详情 BidWaterInfoParam
    @POST("getBidWaterInfo")
    Observable<BidWaterInfoResponse> getBidWaterInfo(@Body RequestBody body);

    //申请完结 ApplyFinishBidParam
    @POST("applyFinishBid")
    Observable<BaseRespose> applyFinishBid(@Body RequestBody body);

    //同意或拒绝完结 UpdateWaterParam
    @POST("updateBidWater")
    Observable<BaseRespose> updateBidWater(@Body RequestBody body);

    //发运详情 SailInfoParam
    @POST("getSailInfo")
    Observable<SailInfoResponse> getSailInfo(@Body RequestBody body);

    //拒绝船期 RefusedSailDateParam
    @POST("refusedSailDate")
    Observable<BaseRespose> refusedSailDate(@Body RequestBody body);

    //运单列表 TranWaterListParam
    @POST("getTranWaterList")
    Observable<TranWaterListResponse> getTranWaterList(@Body RequestBody body);

    //运单详情 TranWaterInfoParam
    @POST("getTranWaterInfo")
    Observable<TranwaterInfoResponse> getTranWaterInfo(@Body RequestBody body);

    //运单状态 UpdateTranWaterParam
    @POST("updateTranWater")
    Observable<BaseRespose> updateTranWater(@Body RequestBody body);

    //航次列表 SailListParam
    @POST("getSailList")
    Observable<SailListResponse> getSailList(@Body RequestBody body);

    //分配运单 AssignTranParam
    @POST("assignTran")
    Observable<BaseRespose> assignTran(@Body RequestBody body);

    //换船详情 NoticeDatailParam
    @POST("getChangeTranInfo")
    Observable<NoticeDatailResponse> getChangeTranInfo(@Body RequestBody body);

    //换船确认或拒绝 NoticeAshipOperationParam
    @POST("updateChangeShip")
    Observable<BaseRespose> updateChangeShip(@Body RequestBody body);

    //船舶信息 ShipInfoParam
    @POST("getShipInfo")
    Observable<ShipInfoResponse> getShipInfo(@Body RequestBody body);

    //消息列表 NoticeMsgListParam
    @POST("getMsgList")
    Observable<NoticeMsgListResponse> getMsgList(@Body RequestBody body);

    //消息已读、推送开关 UpdateMsgParam
    @POST("updateMsg")
    Observable<BaseRespose> updateMsg(@Body RequestBody body);

    //结算单 PayBillParam
    @POST("getPayBill")
    Observable<PayBillResponse> getPayBill(@Body RequestBody body);

    //结算付款 payTranWaterParam
    @POST("payTranWater")
    Observable<BaseRespose> payTranWater(@Body RequestBody body);

    //船舶列表 ShipSailListParam
    @POST("getShipSailList")
    Observable<ShipSailListResponse> getShipSailList(@Body RequestBody body);

    //船期详情 ShipSailInfoParam
    @POST("getShipSailInfo")
    Observable<ShipSailInfoResponse> getShipSailInfo(@Body RequestBody body);

    //照片存储：按 key 保存图片
    @POST("photo/upload")
    Observable<BaseRespose> uploadPhoto(@Query("key") String key, @Body RequestBody body);

    //照片存储：key 以 prefix 开头的全部图片
    @GET("photo/list")
    Observable<PhotoListResponse> getPhotoList(@Query("prefix") String prefix);
}
