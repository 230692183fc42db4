/*
 * Keeps the model as linked objects: an Order holds its Bids, a Bid its Sails, a Sail at most one
 * Tran, and a Tran its latest PayBill and ShipChange. Id-keyed maps are filled from counters that
 * start at 1, or at 1001 for company ids. The constructor seeds ports, goods groups, carriers,
 * ships and ship schedules from backend/catalog.json, turning an emptyDate like "+3" into the day
 * three days after now. call and counterpart both run tick first, so an order still at 4 past its
 * close time becomes 102, or 20 for a grab order with quantity grabbed. now() adds clockOffset,
 * which advanceClock raises.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * State and rules of the backend stand-in (see {@link Backend}). Everything lives in memory; every public
 * entry point is called under the Backend's lock, so nothing here is thread-safe on its own.
 *
 * Codes used:
 * order statusId  3 待审核, 4 竞价中/抢单中, 20 执行中, 40 已完成, 50 审核未通过, 102 已过期 (报盘过期), 105 已撤单, 1002 已流标
 * bid statusId    1 已报价, 3 未中标, 4 执行中, 6 已完成
 * sailStatus      1 待确认, 2 已确认 (waybill made), 4 已拒绝
 * waybill status  205 待配送, 207 配送中, 211 已完成
 * pay bill        payStatus "5" 待确认支付, "6" 已支付; type 1 结算单, 2 预付款 (before unloading), 4 尾款 (after a prepayment)
 */
public class Platform {

    /** An error answer: {"status":status,"message":message}. Status 3 = session expired. */
    public static class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A JSON object under construction (insertion ordered). */
    public static class M extends LinkedHashMap<String, Object> {
        public M p(String k, Object v) {
            put(k, v);
            return this;
        }
    }

    // ------------------------------------------------------------------ model

    static class Company {
        int companyId;
        String cpName = "", govRegSn = "", realName = "", cpCategory = "";
        String audit = "none"; // none | pending | approved | rejected
        String auditRemark = "";
        String licenceKey = "";
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO, use = BigDecimal.ZERO, block = BigDecimal.ZERO,
                invoiced = BigDecimal.ZERO;
    }

    static class Account {
        String userName, password, payPassword, token, ifSendMsg = "1";
        Company company;
    }

    static class Carrier {
        int companyId;
        String name, phone = "", contact = "";
    }

    static class Ship {
        int shipId;
        Carrier carrier;
        String shipName, callNo = "", capPlan = "", eptDraught = "", fullDraught = "", hatchwayNum = "", imsiCode = "",
                length = "", width = "", loadQty = "", mouldedDepth = "", remark = "", prodDateStr = "", regPort = "",
                type = "3";
    }

    static class ShipSail {
        int shipSailId, sailStatus = 1;
        Ship ship;
        String emptyDate, offsetDays, loadQty, emptyPort, destPort, linkPhone;
    }

    static class Order {
        int orderId, orderType, statusId, ifShowName, isPortbuild, isInsuranced;
        String orderNo;
        Account owner;
        String resourceName, qty, moreOrLess, poundsWorse, earliest, latest, fromPort, toPort, linkMan, linkPhone, remark,
                settleMark, settleType, lossMargin, indemnityClause, price, splitBenchmark, deliveryTime, reviewRemark = "";
        long closeTime, addTime;
        List<Bid> bids = new ArrayList<>();
    }

    static class Bid {
        int bidId, statusId, isDeposit, ifFinish, updateCompanyId;
        String bidNo;
        Order order;
        Carrier carrier;
        String qty, awardQty = "", taxPrice, moreOrLess, settlementLink, memo, bidRemark, validityDate, startTranTime,
                endTranTime, deposit, settleType;
        List<String[]> priceList = new ArrayList<>();
        long addTime, confirmTime;
        List<Sail> sails = new ArrayList<>();
    }

    static class Sail {
        int sailId, sailStatus = 1;
        Bid bid;
        Ship ship;
        String sailNo, qty, startDate, endDate, startPort, endPort;
        Tran tran;
    }

    static class Tran {
        int tranId, statusId, depositPayFlag;
        String tranNo;
        Sail sail;
        Bid bid;
        Ship ship;
        String sailNo, assignQty, pickQty = "", deliverQty = "", damageAmount = "", startPort, endPort, startTime, endTime,
                foreignShipName, startPortLink, endPortLink, writeRemark, resourceName, ifChangeShip = "";
        long addTime, updateTime, pickTime, deliverTime;
        BigDecimal settled = BigDecimal.ZERO;
        ShipChange change;
        PayBill bill;
    }

    static class ShipChange {
        int changeId;
        Tran tran;
        String status = "0";
        long time;
        Ship ship, preShip;
        String sailNo, startDate, endDate, loadQty, preSailNo, preStartDate, preEndDate, preLoadQty, isUpload, preIsUpload;
    }

    static class PayBill {
        int payBillId, type;
        Tran tran;
        String payStatus = "5", receiptsStatus;
        BigDecimal quantity, taxPrice, tallying, handling, agency, other, delay, damage, deposit, receiveCost, payCost;
        long addTime, payTime;
    }

    static class Msg {
        int msgId, statusId;
        Account to;
        Tran tran;
        String companyName, content;
        long time;
    }

    static class Photo {
        byte[] data;
        String contentType;
        long time;
    }

    // ------------------------------------------------------------------ state

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>(); // purpose|phone -> {code, sentAt, expiresAt}
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Carrier> carriers = new LinkedHashMap<>();
    final Map<Integer, Ship> ships = new LinkedHashMap<>();
    final Map<Integer, ShipSail> shipSails = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Bid> bids = new LinkedHashMap<>();
    final Map<Integer, Sail> sails = new LinkedHashMap<>();
    final Map<Integer, Tran> trans = new LinkedHashMap<>();
    final Map<Integer, ShipChange> changes = new LinkedHashMap<>();
    final Map<Integer, PayBill> bills = new LinkedHashMap<>();
    final Map<Integer, Msg> msgs = new LinkedHashMap<>();
    final TreeMap<String, Photo> photos = new TreeMap<>();
    final JsonArray ports;
    final JsonArray goodsGroups;
    int nextCompany = 1001, nextShip = 1, nextShipSail = 1, nextOrder = 1, nextBid = 1, nextSail = 1, nextTran = 1,
            nextChange = 1, nextBill = 1, nextMsg = 1;
    long clockOffset;
    int versionId;
    String versionUrl = "", versionMessage = "";
    String hostUrl = "";
    final SecureRandom random = new SecureRandom();

    public Platform() {
        JsonObject cat = loadCatalog();
        ports = cat.getAsJsonArray("ports");
        goodsGroups = cat.getAsJsonArray("goodsGroups");
        for (JsonElement e : cat.getAsJsonArray("carriers")) {
            JsonObject c = e.getAsJsonObject();
            carrier(str(c, "companyName"), str(c, "phone"), null);
        }
        for (JsonElement e : cat.getAsJsonArray("ships")) {
            JsonObject o = e.getAsJsonObject();
            Ship s = newShip(carrier(str(o, "carrier"), null, null), str(o, "shipName"));
            fillShip(s, o);
        }
        for (JsonElement e : cat.getAsJsonArray("shipSails")) {
            JsonObject o = e.getAsJsonObject();
            String d = str(o, "emptyDate");
            if (d != null && d.startsWith("+")) d = day(now() + Long.parseLong(d.substring(1)) * 86400000L);
            ShipSail ss = new ShipSail();
            ss.shipSailId = nextShipSail++;
            ss.ship = shipByName(str(o, "shipName"));
            ss.emptyDate = d;
            ss.offsetDays = nz(str(o, "offsetDays"));
            ss.loadQty = ss.ship.loadQty;
            ss.emptyPort = nz(str(o, "emptyPort"));
            ss.destPort = nz(str(o, "destPort"));
            ss.linkPhone = nz(str(o, "linkPhone"));
            shipSails.put(ss.shipSailId, ss);
        }
    }

    static JsonObject loadCatalog() {
        InputStream in = Platform.class.getResourceAsStream("/backend/catalog.json");
        if (in == null) throw new IllegalStateException("backend/catalog.json not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static String time(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String day(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static String stamp(long t) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(t));
    }

    static Long parseTime(String v) {
        if (v == null) return null;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                if (v.trim().length() == p.length()) return f.parse(v.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** First present key as a String (numbers and booleans too); null if none. */
    static String str(JsonObject b, String... keys) {
        for (String k : keys) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                JsonElement e = b.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    static String need(JsonObject b, String label, String... keys) {
        String v = str(b, keys);
        if (empty(v)) throw new Fail(1, label + "不能为空");
        return v.trim();
    }

    static int integer(JsonObject b, String label, String... keys) {
        String v = str(b, keys);
        if (empty(v)) return 0;
        try {
            return new BigDecimal(v.trim()).intValueExact();
        } catch (RuntimeException e) {
            throw new Fail(1, label + "格式不正确");
        }
    }

    static BigDecimal dec(String v, String label) {
        if (empty(v)) throw new Fail(1, label + "不能为空");
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(1, label + "格式不正确");
        }
    }

    static BigDecimal decOr0(String v, String label) {
        return empty(v) ? BigDecimal.ZERO : dec(v, label);
    }

    static BigDecimal positive(String v, String label) {
        BigDecimal d = dec(v, label);
        if (d.signum() <= 0) throw new Fail(1, label + "必须大于0");
        return d;
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    static M ok(String message) {
        return new M().p("status", 0).p("message", message);
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize <= 0) pageSize = 10;
        long from = (long) (pageNum - 1) * pageSize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + pageSize)));
    }

    static int id(String v, String label) {
        if (empty(v)) throw new Fail(1, label + "不能为空");
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(1, label + "格式不正确");
        }
    }

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    void sms(String phone, String text) {
        lastSms.put(phone, text);
        System.out.println("[SMS -> " + phone + "] " + text);
    }

    // ------------------------------------------------------------------ lookups & rules shared by endpoints

    /** The caller named by tokenNum (and userName when sent); status 3 when the token is not the current one. */
    Account auth(JsonObject b) {
        String tok = str(b, "tokenNum");
        Account a = tok == null ? null : tokens.get(tok);
        String user = str(b, "userName");
        if (a == null || (!empty(user) && !user.equals(a.userName))) throw new Fail(3, "登录已失效，请重新登录");
        return a;
    }

    /** auth + the company must have been approved by the platform. */
    Account owner(JsonObject b) {
        Account a = auth(b);
        if (!"approved".equals(a.company.audit)) throw new Fail(1, "公司信息尚未审核通过，暂不能使用该功能");
        return a;
    }

    Order order(Account a, int orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.owner != a) throw new Fail(1, "货源不存在");
        return o;
    }

    Bid bid(Account a, String bidId) {
        Bid b = bids.get(id(bidId, "报价编号"));
        if (b == null || (a != null && b.order.owner != a)) throw new Fail(1, "订单不存在");
        return b;
    }

    Tran tran(Account a, String tranId) {
        Tran t = trans.get(id(tranId, "运单编号"));
        if (t == null || (a != null && t.bid.order.owner != a)) throw new Fail(1, "运单不存在");
        return t;
    }

    Sail sail(Account a, String sailId) {
        Sail s = sails.get(id(sailId, "船期编号"));
        if (s == null || (a != null && s.bid.order.owner != a)) throw new Fail(1, "船期不存在");
        return s;
    }

    PayBill bill(Account a, int payBillId) {
        PayBill p = bills.get(payBillId);
        if (p == null || (a != null && p.tran.bid.order.owner != a)) throw new Fail(1, "账单不存在");
        return p;
    }

    Carrier carrier(String name, String phone, String contact) {
        if (empty(name)) throw new Fail(1, "承运方名称不能为空");
        Carrier c = carriers.get(name);
        if (c == null) {
            c = new Carrier();
            c.companyId = nextCompany++;
            c.name = name;
            carriers.put(name, c);
        }
        if (!empty(phone)) c.phone = phone;
        if (!empty(contact)) c.contact = contact;
        return c;
    }

    Ship newShip(Carrier c, String name) {
        Ship s = new Ship();
        s.shipId = nextShip++;
        s.carrier = c;
        s.shipName = name;
        ships.put(s.shipId, s);
        return s;
    }

    static void fillShip(Ship s, JsonObject o) {
        String v;
        if ((v = str(o, "callNo")) != null) s.callNo = v;
        if ((v = str(o, "capPlan")) != null) s.capPlan = v;
        if ((v = str(o, "eptDraught")) != null) s.eptDraught = v;
        if ((v = str(o, "fullDraught")) != null) s.fullDraught = v;
        if ((v = str(o, "hatchwayNum")) != null) s.hatchwayNum = v;
        if ((v = str(o, "imsiCode")) != null) s.imsiCode = v;
        if ((v = str(o, "length")) != null) s.length = v;
        if ((v = str(o, "width")) != null) s.width = v;
        if ((v = str(o, "loadQty")) != null) s.loadQty = v;
        if ((v = str(o, "mouldedDepth")) != null) s.mouldedDepth = v;
        if ((v = str(o, "remark")) != null) s.remark = v;
        if ((v = str(o, "prodDateStr")) != null) s.prodDateStr = v;
        if ((v = str(o, "regPort")) != null) s.regPort = v;
        if ((v = str(o, "type")) != null) s.type = v;
    }

    Ship shipByName(String name) {
        for (Ship s : ships.values()) if (s.shipName.equals(name)) return s;
        throw new Fail(1, "船舶不存在：" + name);
    }

    /** The carrier's ship given by shipId or shipName; an unknown name registers a new ship for that carrier. */
    Ship carrierShip(Carrier c, JsonObject b) {
        String sid = str(b, "shipId");
        Ship s;
        if (!empty(sid)) {
            s = ships.get(id(sid, "船舶编号"));
            if (s == null) throw new Fail(1, "船舶不存在");
        } else {
            String name = need(b, "船名", "shipName");
            s = null;
            for (Ship x : ships.values()) if (x.shipName.equals(name)) s = x;
            if (s == null) {
                s = newShip(c, name);
                fillShip(s, b);
            }
        }
        if (s.carrier != c) throw new Fail(1, "该船舶不属于" + c.name);
        return s;
    }

    static String orderStatusName(Order o) {
        switch (o.statusId) {
            case 3: return "待审核";
            case 4: return o.orderType == 1 ? "抢单中" : "竞价中";
            case 5: return "暂停报价";
            case 20: return "执行中";
            case 40: return "已完成";
            case 50: return "审核未通过";
            case 102: return "已过期";
            case 105: return "已撤单";
            case 1002: return "已流标";
            default: return "未知";
        }
    }

    static String bidStatusName(int s) {
        switch (s) {
            case 1: return "已报价";
            case 3: return "未中标";
            case 4: return "执行中";
            case 6: return "已完成";
            default: return "未知";
        }
    }

    static String tranStatusName(int s) {
        switch (s) {
            case 205: return "待配送";
            case 207: return "配送中";
            case 211: return "已完成";
            default: return "未知";
        }
    }

    static String sailStatusName(int s) {
        return s == 1 ? "待确认" : s == 2 ? "已确认" : "已拒绝";
    }

    static BigDecimal pct(String moreOrLess) {
        return BigDecimal.ONE.add(decOr0(moreOrLess, "增减比例").movePointLeft(2));
    }

    static BigDecimal orderMax(Order o) {
        return dec(o.qty, "数量").multiply(pct(o.moreOrLess));
    }

    static BigDecimal orderMin(Order o) {
        return dec(o.qty, "数量").multiply(BigDecimal.ONE.subtract(decOr0(o.moreOrLess, "增减比例").movePointLeft(2)));
    }

    static BigDecimal grabbed(Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Bid b : o.bids) if (b.statusId == 4 || b.statusId == 6) sum = sum.add(dec(b.awardQty, "数量"));
        return sum;
    }

    static boolean awarded(Bid b) {
        return b.statusId == 4 || b.statusId == 6;
    }

    boolean stowageUploaded(Order o, Ship ship, String sailNo) {
        String prefix = "logisticdev/tranwater/" + o.orderId + "/" + ship.shipId + "/" + sailNo + "/43";
        String k = photos.ceilingKey(prefix);
        return k != null && k.startsWith(prefix);
    }

    /** Time-driven changes: an open order whose close time has passed expires (or starts executing what was grabbed). */
    void tick() {
        long now = now();
        for (Order o : orders.values()) {
            if (o.statusId == 4 && now >= o.closeTime) {
                if (o.orderType == 1 && grabbed(o).signum() > 0) o.statusId = 20;
                else o.statusId = 102;
            }
            if (o.statusId == 20) completeIfDone(o);
        }
    }

    void completeIfDone(Order o) {
        if (o.statusId != 20) return;
        boolean any = false;
        for (Bid b : o.bids) {
            if (b.statusId == 4) return;
            if (b.statusId == 6) any = true;
        }
        if (any) o.statusId = 40;
    }

    void notify(Tran t, String content) {
        Msg m = new Msg();
        m.msgId = nextMsg++;
        m.to = t.bid.order.owner;
        m.tran = t;
        m.companyName = t.bid.carrier.name;
        m.content = content;
        m.time = now();
        msgs.put(m.msgId, m);
    }

    // ------------------------------------------------------------------ dispatch

    /** The owner app's endpoints: POST /&lt;method&gt; with a JSON body. upload_avatar and getPortList are handled apart. */
    public M call(String method, JsonObject b) {
        tick();
        switch (method) {
            case "getVersion": return getVersion();
            case "sendSms": return sendSms(b);
            case "register": return register(b);
            case "login": return login(b);
            case "sendResetSms": return sendResetSms(b);
            case "resetPassword": return resetPassword(b);
            case "updateUserPd": return updateUserPd(b);
            case "sendCheckSms": return sendCheckSms(b);
            case "updatePayPassword": return updatePayPassword(b);
            case "getUserDetail": return getUserDetail(b);
            case "getAccountInfo": return getAccountInfo(b);
            case "getResourceList": return getResourceList(b);
            case "addOrderWater": return addOrderWater(b);
            case "getOrderWaterList": return getOrderWaterList(b);
            case "getOrderWaterInfo": return getOrderWaterInfo(b);
            case "finishOrderWater": return finishOrderWater(b);
            case "expandCloseTime": return expandCloseTime(b);
            case "getBidWaterList": return getBidWaterList(b);
            case "confirmBid": return confirmBid(b);
            case "getBidList": return getBidList(b);
            case "getBidWaterInfo": return getBidWaterInfo(b);
            case "applyFinishBid": return applyFinishBid(b);
            case "updateBidWater": return updateBidWater(b);
            case "getSailList": return getSailList(b);
            case "getSailInfo": return getSailInfo(b);
            case "refusedSailDate": return refusedSailDate(b);
            case "assignTran": return assignTran(b);
            case "getTranWaterList": return getTranWaterList(b);
            case "getTranWaterInfo": return getTranWaterInfo(b);
            case "updateTranWater": return updateTranWater(b);
            case "getChangeTranInfo": return getChangeTranInfo(b);
            case "updateChangeShip": return updateChangeShip(b);
            case "getShipInfo": return getShipInfo(b);
            case "getShipSailList": return getShipSailList(b);
            case "getShipSailInfo": return getShipSailInfo(b);
            case "getMsgList": return getMsgList(b);
            case "updateMsg": return updateMsg(b);
            case "getPayBill": return getPayBill(b);
            case "payTranWater": return payTranWater(b);
            case "getBatchTranList": return getBatchTranList(b);
            case "getBatchTranInfo": return getBatchTranInfo(b);
            case "batchSettlement": return batchSettlement(b);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ accounts

    M getVersion() {
        return ok(versionMessage).p("version_id", versionId).p("url", versionUrl);
    }

    String phoneOf(JsonObject b) {
        String p = need(b, "手机号", "userName", "username", "phone", "mobile", "userPhone");
        if (!p.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
        return p;
    }

    String codeOf(JsonObject b) {
        return need(b, "验证码", "smsCode", "verificationCode", "code", "verifyCode", "checkCode", "validateCode", "smscode");
    }

    void sendCode(String purpose, String phone, String what) {
        String key = purpose + "|" + phone;
        String[] old = smsCodes.get(key);
        if (old != null && now() - Long.parseLong(old[1]) < 60000L) throw new Fail(1, "验证码已发送，请60秒后再试");
        String code = code6();
        smsCodes.put(key, new String[]{code, String.valueOf(now()), String.valueOf(now() + 600000L)});
        sms(phone, "验证码 " + code + "（" + what + "），10分钟内有效，请勿泄露。");
    }

    void checkCode(String purpose, String phone, String code) {
        String key = purpose + "|" + phone;
        String[] c = smsCodes.get(key);
        if (c == null) throw new Fail(1, "请先获取验证码");
        if (now() > Long.parseLong(c[2])) {
            smsCodes.remove(key);
            throw new Fail(1, "验证码已过期，请重新获取");
        }
        if (!c[0].equals(code.trim())) throw new Fail(1, "验证码错误");
        smsCodes.remove(key);
    }

    static void checkPassword(String p) {
        if (p == null || !p.matches("[0-9A-Za-z]{6,16}")) throw new Fail(1, "密码须为6-16位数字或字母");
    }

    void dropToken(Account a) {
        if (a.token != null) tokens.remove(a.token);
        a.token = null;
    }

    M sendSms(JsonObject b) {
        String phone = phoneOf(b);
        if (accounts.containsKey(phone)) throw new Fail(1, "该手机号已注册，请直接登录");
        sendCode("register", phone, "注册");
        return ok("验证码已发送，请注意查收");
    }

    M register(JsonObject b) {
        String phone = phoneOf(b);
        String pwd = need(b, "密码", "password", "passWord", "pwd", "userPassword");
        String code = codeOf(b);
        if (accounts.containsKey(phone)) throw new Fail(1, "该手机号已注册，请直接登录");
        checkPassword(pwd);
        checkCode("register", phone, code);
        Account a = new Account();
        a.userName = phone;
        a.password = pwd;
        a.company = new Company();
        a.company.companyId = nextCompany++;
        accounts.put(phone, a);
        return ok("注册成功，请重新登录");
    }

    M login(JsonObject b) {
        String user = need(b, "用户名", "userName");
        String pwd = need(b, "密码", "password");
        Account a = accounts.get(user);
        if (a == null) throw new Fail(1, "该账号未注册");
        if (!a.password.equals(pwd)) throw new Fail(1, "用户名或密码错误");
        dropToken(a);
        a.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(a.token, a);
        Company c = a.company;
        M r;
        if ("approved".equals(c.audit)) r = ok("登录成功");
        else {
            String why = "pending".equals(c.audit) ? "公司信息审核中，请耐心等待"
                    : "rejected".equals(c.audit) ? "公司信息审核未通过：" + c.auditRemark + "，请重新提交" : "请完善公司信息";
            r = new M().p("status", 16).p("message", why);
        }
        return r.p("tokenNum", a.token).p("ifSendMsg", a.ifSendMsg).p("companyId", String.valueOf(c.companyId))
                .p("userName", a.userName).p("companyName", c.cpName);
    }

    M sendResetSms(JsonObject b) {
        String phone = phoneOf(b);
        if (!accounts.containsKey(phone)) throw new Fail(1, "该手机号未注册");
        sendCode("reset", phone, "找回密码");
        return ok("短信已发送，请注意查收");
    }

    M resetPassword(JsonObject b) {
        String phone = phoneOf(b);
        Account a = accounts.get(phone);
        if (a == null) throw new Fail(1, "该手机号未注册");
        checkCode("reset", phone, codeOf(b));
        String chars = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder p = new StringBuilder();
        for (int i = 0; i < 8; i++) p.append(chars.charAt(random.nextInt(chars.length())));
        a.password = p.toString();
        dropToken(a);
        sms(phone, "您的登录密码已重置为 " + a.password + "，请登录后及时修改。");
        return ok("密码已发送至手机，请用新密码登录");
    }

    M updateUserPd(JsonObject b) {
        Account a = auth(b);
        String oldPd = need(b, "原密码", "oldPd");
        String newPd = need(b, "新密码", "newPd");
        if (!a.password.equals(oldPd)) throw new Fail(1, "原密码错误");
        checkPassword(newPd);
        if (newPd.equals(oldPd)) throw new Fail(1, "新密码不能与原密码相同");
        a.password = newPd;
        dropToken(a);
        return ok("修改成功,请重新登录");
    }

    M sendCheckSms(JsonObject b) {
        String user = need(b, "用户名", "userName");
        if (!accounts.containsKey(user)) throw new Fail(1, "该账号未注册");
        sendCode("pay", user, "设置支付密码");
        return ok("验证码已发送，请注意查收");
    }

    M updatePayPassword(JsonObject b) {
        Account a = auth(b);
        String code = codeOf(b);
        String pay = need(b, "支付密码", "payPassword");
        if (!pay.matches("\\d{6}")) throw new Fail(1, "支付密码须为6位数字");
        checkCode("pay", a.userName, code);
        a.payPassword = pay;
        return ok("修改成功");
    }

    void checkPayPassword(Account a, String given) {
        if (a.payPassword == null) throw new Fail(1, "请先设置支付密码");
        if (empty(given)) throw new Fail(1, "支付确认密码不能为空");
        if (!a.payPassword.equals(given)) throw new Fail(1, "支付密码错误");
    }

    /** upload_avatar (multipart): the company profile and the licence image. */
    public M uploadAvatar(Map<String, String> fields, byte[] file, String fileType) {
        JsonObject b = new JsonObject();
        for (Map.Entry<String, String> e : fields.entrySet()) b.addProperty(e.getKey(), e.getValue());
        Account a = auth(b);
        Company c = a.company;
        if ("approved".equals(c.audit)) throw new Fail(1, "公司信息已审核通过，无需重复提交");
        if ("pending".equals(c.audit)) throw new Fail(1, "公司信息正在审核中，请耐心等待");
        String cpName = need(b, "公司名称", "cpName");
        String sn = need(b, "统一社会信用代码", "govRegSn");
        if (file == null || file.length == 0) throw new Fail(1, "请上传营业执照");
        for (Account o : accounts.values()) {
            if (o != a && sn.equals(o.company.govRegSn) && !"rejected".equals(o.company.audit))
                throw new Fail(1, "该统一社会信用代码已被其他账号使用");
        }
        c.cpName = cpName;
        c.govRegSn = sn;
        c.realName = nz(str(b, "realName"));
        c.cpCategory = nz(str(b, "cpCategory"));
        c.licenceKey = "company/" + c.companyId + "/licence.jpg";
        putPhoto(c.licenceKey, file, fileType == null ? "image/jpeg" : fileType);
        c.audit = "pending";
        c.auditRemark = "";
        System.out.println("[platform] company profile of " + a.userName + " (" + cpName + ") is waiting for review");
        return ok("上传成功，请耐心等待审核");
    }

    M getUserDetail(JsonObject b) {
        Account a = auth(b);
        Company c = a.company;
        return ok("成功").p("companyName", c.cpName).p("govRegSn", c.govRegSn).p("realName", c.realName)
                .p("cpCategory", c.cpCategory).p("companyId", String.valueOf(c.companyId)).p("userName", a.userName)
                .p("auditStatus", c.audit).p("auditRemark", c.auditRemark)
                .p("licenceUrl", c.licenceKey.isEmpty() ? "" : hostUrl + "photo/" + c.licenceKey);
    }

    M getAccountInfo(JsonObject b) {
        Account a = auth(b);
        Company c = a.company;
        return ok("成功").p("companyName", c.cpName).p("totalInAmount", money(c.in)).p("totalOutAmount", money(c.out))
                .p("totalUseAmount", money(c.use)).p("totalBlockAmount", money(c.block))
                .p("totalInvoicedAmount", money(c.invoiced));
    }

    // ------------------------------------------------------------------ catalogue

    M getResourceList(JsonObject b) {
        auth(b);
        List<M> groups = new ArrayList<>();
        int rid = 1;
        for (JsonElement e : goodsGroups) {
            JsonObject g = e.getAsJsonObject();
            List<M> res = new ArrayList<>();
            for (JsonElement n : g.getAsJsonArray("resources"))
                res.add(new M().p("resourceId", rid++).p("name", n.getAsString()).p("select", false));
            groups.add(new M().p("groupId", g.get("groupId").getAsInt()).p("groupName", g.get("groupName").getAsString())
                    .p("resources", res));
        }
        return ok("成功").p("total", groups.size()).p("resourceGroups", groups);
    }

    /** The raw body of getPortList: a bare JSON array. */
    public String portListJson() {
        return ports.toString();
    }

    // ------------------------------------------------------------------ orders

    M addOrderWater(JsonObject b) {
        Account a = owner(b);
        Order o = new Order();
        o.owner = a;
        String type = need(b, "订单类型", "orderType");
        if (!type.equals("0") && !type.equals("1")) throw new Fail(1, "订单类型不正确");
        o.orderType = Integer.parseInt(type);
        o.resourceName = need(b, "货物名称", "resourceName", "resName");
        o.qty = plain(positive(str(b, "qty"), "货物数量"));
        o.fromPort = need(b, "装货港", "fromPort", "fromPortName");
        o.toPort = need(b, "卸货港", "toPort", "toPortName");
        if (o.orderType == 1 && (o.fromPort.contains("，") || o.toPort.contains("，")))
            throw new Fail(1, "抢单只能选择一个装货港和一个卸货港");
        o.linkPhone = need(b, "联系电话", "linkPhone");
        o.linkMan = nz(str(b, "linkMan"));
        o.earliest = need(b, "最早装货时间", "earlPickupTime", "earliestPickupTime");
        o.latest = need(b, "最晚装货时间", "lastPickupTime", "latestPickupTime");
        Long e1 = parseTime(o.earliest), e2 = parseTime(o.latest);
        if (e1 == null || e2 == null) throw new Fail(1, "装货时间格式不正确");
        if (e1 > e2) throw new Fail(1, "最早装货时间不能晚于最晚装货时间");
        Long close = parseTime(str(b, "closeTime"));
        if (close == null) throw new Fail(1, "报价截止时间格式不正确");
        if (close <= now()) throw new Fail(1, "报价截止时间必须晚于当前时间");
        o.closeTime = close;
        BigDecimal mol = decOr0(str(b, "moreOrLess"), "增减比例");
        if (mol.signum() < 0 || mol.compareTo(new BigDecimal(100)) > 0) throw new Fail(1, "增减比例须在0-100之间");
        o.moreOrLess = plain(mol);
        o.poundsWorse = plain(decOr0(str(b, "poundsWorse"), "计重损耗"));
        String lm = str(b, "lossMargin");
        if (!empty(lm)) {
            BigDecimal l = dec(lm, "亏吨率");
            if (l.signum() < 0 || l.compareTo(new BigDecimal(100)) > 0) throw new Fail(1, "亏吨率须在0-100之间");
            lm = plain(l);
        }
        o.lossMargin = nz(lm);
        o.settleMark = empty(str(b, "settleMark")) ? "0" : str(b, "settleMark").trim();
        o.settleType = nz(str(b, "settleType"));
        o.indemnityClause = nz(str(b, "indemnityClause"));
        o.remark = nz(str(b, "remark"));
        o.deliveryTime = nz(str(b, "deliveryTime"));
        o.ifShowName = integer(b, "是否显示联系方式", "ifShowName");
        o.isPortbuild = integer(b, "是否含港建", "isPortbuild");
        o.isInsuranced = integer(b, "是否含保险", "isInsuranced");
        if (o.orderType == 1) {
            BigDecimal price = positive(str(b, "price", "taxPrice"), "单价");
            BigDecimal split = positive(str(b, "splitBenchmark"), "拆分基准");
            if (dec(o.qty, "货物数量").remainder(split).signum() != 0) throw new Fail(1, "货物数量必须为拆分基准的整数倍");
            o.price = money(price);
            o.splitBenchmark = plain(split);
        } else {
            o.price = "";
            o.splitBenchmark = "";
        }
        o.orderId = nextOrder++;
        o.addTime = now();
        o.orderNo = "HY" + stamp(o.addTime) + String.format("%04d", o.orderId);
        o.statusId = 3;
        orders.put(o.orderId, o);
        System.out.println("[platform] order " + o.orderId + " (" + o.orderNo + ") is waiting for review");
        return ok("发布成功，请等待平台审核").p("orderId", o.orderId).p("orderNo", o.orderNo);
    }

    static boolean inLabel(Order o, String label) {
        int s = o.statusId;
        if ("1".equals(label)) return s == 3 || s == 4 || s == 5 || (o.orderType == 1 && s == 20);
        if ("2".equals(label)) return s == 20;
        if ("3".equals(label)) return s == 40 || s == 50 || s == 102 || s == 105 || s == 1002;
        return true;
    }

    static boolean hasPendingChange(Order o) {
        for (Bid b : o.bids) for (Sail s : b.sails) if (s.tran != null && "0".equals(s.tran.ifChangeShip)) return true;
        return false;
    }

    static boolean usesShip(Order o, String name) {
        for (Bid b : o.bids)
            for (Sail s : b.sails) {
                if (s.ship.shipName.contains(name)) return true;
                if (s.tran != null && s.tran.ship.shipName.contains(name)) return true;
            }
        return false;
    }

    M orderRow(Order o) {
        long now = now();
        return new M().p("orderId", o.orderId).p("orderNo", o.orderNo).p("orderType", o.orderType)
                .p("resourceName", o.resourceName).p("qty", o.qty).p("moreOrLess", o.moreOrLess)
                .p("bidCloseTime", time(o.closeTime)).p("fromPortName", o.fromPort).p("toPortName", o.toPort)
                .p("earliestPickupTime", o.earliest).p("latestPickupTime", o.latest).p("statusId", o.statusId)
                .p("statusName", orderStatusName(o)).p("hasChange", hasPendingChange(o) ? "1" : "0")
                .p("difTime", o.statusId == 4 ? Math.max(0, o.closeTime - now) : 0L).p("currentTime", now)
                .p("taxPrice", o.price).p("splitBenchmark", o.splitBenchmark);
    }

    M getOrderWaterList(JsonObject b) {
        Account a = owner(b);
        String label = str(b, "labelType"), type = str(b, "orderType");
        String res = str(b, "resName", "resourceName"), ship = str(b, "shipName");
        List<Order> hits = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.owner != a || !inLabel(o, label)) continue;
            if (!empty(type) && !type.equals(String.valueOf(o.orderType))) continue;
            if (!empty(res) && !o.resourceName.contains(res.trim())) continue;
            if (!empty(ship) && !usesShip(o, ship.trim())) continue;
            hits.add(o);
        }
        Collections.reverse(hits);
        int pageNum = integer(b, "页码", "pageNum"), pageSize = integer(b, "每页条数", "pageSize");
        List<M> rows = new ArrayList<>();
        for (Order o : page(hits, pageNum, pageSize)) rows.add(orderRow(o));
        return ok("成功").p("total", hits.size()).p("pageNum", Math.max(pageNum, 1)).p("size", rows.size())
                .p("orderList", rows);
    }

    M getOrderWaterInfo(JsonObject b) {
        Account a = owner(b);
        Order o = order(a, integer(b, "货源编号", "orderId"));
        M r = ok("成功");
        r.putAll(orderRow(o));
        BigDecimal g = grabbed(o);
        return r.p("isInsuranced", String.valueOf(o.isInsuranced)).p("isPortbuild", String.valueOf(o.isPortbuild))
                .p("ifShowName", o.ifShowName).p("poundsWorse", o.poundsWorse).p("linkMan", o.linkMan)
                .p("linkPhone", o.linkPhone).p("remark", o.remark).p("settleMark", o.settleMark)
                .p("settleType", o.settleType).p("lossMargin", o.lossMargin).p("indemnityClause", o.indemnityClause)
                .p("deliveryTime", o.deliveryTime).p("addTime", time(o.addTime)).p("reviewRemark", o.reviewRemark)
                .p("orderMinQty", plain(orderMin(o))).p("orderMaxQty", plain(orderMax(o)))
                .p("awardQty", plain(g)).p("remainQty", plain(dec(o.qty, "数量").subtract(g).max(BigDecimal.ZERO)));
    }

    M finishOrderWater(JsonObject b) {
        Account a = owner(b);
        Order o = order(a, integer(b, "货源编号", "orderId"));
        String target = need(b, "目标状态", "statusId");
        String cur = str(b, "currentStatusId");
        if (!empty(cur) && !cur.trim().equals(String.valueOf(o.statusId)))
            throw new Fail(1, "货源状态已变化（当前：" + orderStatusName(o) + "），请刷新后重试");
        boolean anyAward = false;
        for (Bid x : o.bids) if (awarded(x)) anyAward = true;
        if ("105".equals(target)) {
            if (!(o.statusId == 3 || (o.statusId == 4 && o.bids.isEmpty())))
                throw new Fail(1, "当前状态（" + orderStatusName(o) + "）不能撤单");
            o.statusId = 105;
            return ok("撤单成功");
        }
        if ("1002".equals(target)) {
            if (o.orderType != 0) throw new Fail(1, "抢单不能流标");
            if (!(o.statusId == 4 || o.statusId == 5 || o.statusId == 102) || anyAward)
                throw new Fail(1, "当前状态（" + orderStatusName(o) + "）不能流标");
            for (Bid x : o.bids) if (x.statusId == 1) x.statusId = 3;
            o.statusId = 1002;
            return ok("撤销成功");
        }
        throw new Fail(1, "不支持的目标状态：" + target);
    }

    M expandCloseTime(JsonObject b) {
        Account a = owner(b);
        Order o = order(a, integer(b, "货源编号", "orderId"));
        if (o.statusId != 102 && o.statusId != 4) throw new Fail(1, "当前状态（" + orderStatusName(o) + "）不能延期");
        Long t = parseTime(str(b, "closeTime"));
        if (t == null) throw new Fail(1, "报价截止时间格式不正确");
        if (t <= now()) throw new Fail(1, "报价截止时间必须晚于当前时间");
        if (t <= o.closeTime) throw new Fail(1, "新的截止时间必须晚于原截止时间");
        o.closeTime = t;
        o.statusId = 4;
        return ok("报盘延期成功!");
    }

    // ------------------------------------------------------------------ bids

    List<M> priceList(Bid x) {
        List<M> l = new ArrayList<>();
        for (String[] p : x.priceList) l.add(new M().p("startPort", p[0]).p("endPort", p[1]).p("taxPrice", p[2]));
        return l;
    }

    M sailRow(Sail s) {
        M m = new M().p("sailId", String.valueOf(s.sailId)).p("sailNo", s.sailNo).p("sailStatus", s.sailStatus)
                .p("sailStatusName", sailStatusName(s.sailStatus)).p("bidId", String.valueOf(s.bid.bidId))
                .p("shipId", String.valueOf(s.ship.shipId)).p("shipName", s.ship.shipName).p("qty", s.qty)
                .p("rsName", s.bid.order.resourceName).p("startPort", s.startPort).p("endPort", s.endPort)
                .p("startDate", s.startDate).p("endDate", s.endDate).p("startDateStr", s.startDate)
                .p("endDateStr", s.endDate).p("deposit", nz(s.bid.deposit))
                .p("isUpload", stowageUploaded(s.bid.order, s.ship, s.sailNo) ? 1 : 0)
                .p("orderId", String.valueOf(s.bid.order.orderId));
        if (s.tran != null)
            m.p("tranId", String.valueOf(s.tran.tranId)).p("tranNo", s.tran.tranNo)
                    .p("tranStatusName", tranStatusName(s.tran.statusId));
        else m.p("tranId", "").p("tranNo", "").p("tranStatusName", "");
        return m;
    }

    M offerRow(Bid x) {
        Order o = x.order;
        List<M> sl = new ArrayList<>();
        for (Sail s : x.sails) sl.add(sailRow(s));
        return new M().p("bidId", String.valueOf(x.bidId)).p("bidNo", x.bidNo).p("orderId", String.valueOf(o.orderId))
                .p("orderNo", o.orderNo).p("cpName", x.carrier.name).p("userName", x.carrier.contact)
                .p("userPhone", x.carrier.phone).p("statusId", x.statusId).p("statusName", bidStatusName(x.statusId))
                .p("qty", awarded(x) ? x.awardQty : x.qty).p("offerQty", x.qty).p("price", x.taxPrice)
                .p("taxPrice", x.taxPrice).p("moreOrLess", x.moreOrLess).p("resName", o.resourceName)
                .p("fromPort", o.fromPort).p("toPort", o.toPort).p("earliestPickupTime", o.earliest)
                .p("latestPickupTime", o.latest).p("indemnityClause", o.indemnityClause).p("bidCloseTime", time(o.closeTime))
                .p("cnTime", time(x.addTime)).p("confirmTime", time(x.confirmTime)).p("deliveryTime", o.deliveryTime)
                .p("difTime", String.valueOf(o.statusId == 4 ? Math.max(0, o.closeTime - now()) : 0))
                .p("hasSailList", x.sails.isEmpty() ? 0 : 1).p("orderQty", o.qty).p("orderMinQty", plain(orderMin(o)))
                .p("orderMaxQty", plain(orderMax(o))).p("lossMargin", o.lossMargin).p("damagePrice", "")
                .p("bidSettleType", x.settleType).p("orderSettleType", o.settleType).p("deliverDays", "")
                .p("delayRate", "").p("isInsuranced", String.valueOf(o.isInsuranced)).p("validityDate", x.validityDate)
                .p("ifShowName", o.ifShowName).p("remark", o.remark).p("startTranTime", x.startTranTime)
                .p("endTranTime", x.endTranTime).p("startTranTimeStr", x.startTranTime).p("endTranTimeStr", x.endTranTime)
                .p("orderMoreOrLess", o.moreOrLess).p("poundsWorse", o.poundsWorse)
                .p("isPortbuild", String.valueOf(o.isPortbuild)).p("isTax", "1").p("memo", x.memo).p("sailList", sl)
                .p("isDeposit", x.isDeposit).p("deposit", x.deposit).p("settlementLink", x.settlementLink)
                .p("toggleExpand", "1").p("bidRemark", x.bidRemark).p("priceList", priceList(x));
    }

    List<Bid> bidsFor(Order o, String label) {
        List<Bid> l = new ArrayList<>();
        for (Bid x : o.bids) if (!"4".equals(label) || awarded(x)) l.add(x);
        return l;
    }

    /** §2 offer list (CheckOffer): every bid on the order (labelType "4": the awarded ones only). */
    M getBidWaterList(JsonObject b) {
        Account a = owner(b);
        Order o = order(a, integer(b, "货源编号", "orderId"));
        List<Bid> all = bidsFor(o, str(b, "labelType"));
        int pageNum = integer(b, "页码", "pageNum");
        List<M> rows = new ArrayList<>();
        for (Bid x : page(all, pageNum, integer(b, "每页条数", "pageSize"))) rows.add(offerRow(x));
        return ok("成功").p("pageNum", Math.max(pageNum, 1)).p("size", rows.size()).p("total", all.size())
                .p("bidList", rows);
    }

    /** §2 confirm bids: award the selected offers (with their qty), reject the others; the order starts executing. */
    M confirmBid(JsonObject b) {
        Account a = owner(b);
        Order o = order(a, integer(b, "货源编号", "orderId"));
        if (o.orderType != 0) throw new Fail(1, "抢单无需分配");
        if (o.statusId != 4) throw new Fail(1, "当前状态（" + orderStatusName(o) + "）不能分配");
        JsonArray list = b.has("bidList") && b.get("bidList").isJsonArray() ? b.getAsJsonArray("bidList") : new JsonArray();
        Map<Bid, BigDecimal> chosen = new LinkedHashMap<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : list) {
            JsonObject it = e.getAsJsonObject();
            if (!"1".equals(str(it, "select"))) continue;
            Bid x = bid(a, str(it, "bidId"));
            if (x.order != o) throw new Fail(1, "报价不属于该货源");
            if (x.statusId != 1) throw new Fail(1, "报价" + x.bidNo + "已处理");
            BigDecimal q = positive(str(it, "qty"), "分配数量");
            if (q.compareTo(dec(x.qty, "数量").multiply(pct(x.moreOrLess))) > 0)
                throw new Fail(1, x.carrier.name + "的分配数量超过其报价数量");
            chosen.put(x, q);
            sum = sum.add(q);
        }
        if (chosen.isEmpty()) throw new Fail(1, "请先选择要分配的运力");
        if (sum.compareTo(orderMax(o)) > 0) throw new Fail(1, "分配运力的总重量不能超过货物上报运力数量！");
        long now = now();
        for (Bid x : o.bids) {
            BigDecimal q = chosen.get(x);
            if (q != null) {
                x.statusId = 4;
                x.awardQty = plain(q);
                x.confirmTime = now;
            } else if (x.statusId == 1) x.statusId = 3;
        }
        o.statusId = 20;
        return ok("分配成功");
    }

    M tranEntry(Sail s) {
        Tran t = s.tran;
        Bid x = s.bid;
        M m = new M().p("sailId", String.valueOf(s.sailId)).p("sailNo", t != null ? t.sailNo : s.sailNo)
                .p("sailStatusId", String.valueOf(s.sailStatus)).p("shipName", t != null ? t.ship.shipName : s.ship.shipName)
                .p("taxPrice", x.taxPrice).p("bidId", String.valueOf(x.bidId));
        if (t != null)
            return m.p("tranId", t.tranId).p("tranNo", t.tranNo).p("statusId", String.valueOf(t.statusId))
                    .p("statusName", tranStatusName(t.statusId)).p("ifChangeShip", t.ifChangeShip)
                    .p("startTime", t.startTime).p("endTime", t.endTime).p("startPort", t.startPort)
                    .p("endPort", t.endPort).p("qty", t.statusId == 205 ? t.assignQty : t.pickQty);
        return m.p("tranId", 0).p("tranNo", "").p("statusId", "").p("statusName", sailStatusName(s.sailStatus))
                .p("ifChangeShip", "").p("startTime", s.startDate).p("endTime", s.endDate).p("startPort", s.startPort)
                .p("endPort", s.endPort).p("qty", s.qty);
    }

    /** Winners of an order (labelType "4"; otherwise every bid), each with its sailings / waybills. */
    M getBidList(JsonObject b) {
        Account a = owner(b);
        Order o = order(a, integer(b, "货源编号", "orderId"));
        List<Bid> all = bidsFor(o, str(b, "labelType"));
        int pageNum = integer(b, "页码", "pageNum");
        List<M> rows = new ArrayList<>();
        for (Bid x : page(all, pageNum, integer(b, "每页条数", "pageSize"))) {
            List<M> tl = new ArrayList<>();
            for (Sail s : x.sails) tl.add(tranEntry(s));
            rows.add(new M().p("bidId", String.valueOf(x.bidId)).p("bidNo", x.bidNo).p("bidCompanyName", x.carrier.name)
                    .p("statusId", x.statusId).p("statusName", bidStatusName(x.statusId))
                    .p("qty", awarded(x) ? x.awardQty : x.qty).p("taxPrice", x.taxPrice).p("toggleExpand", "1")
                    .p("tranList", tl));
        }
        return ok("成功").p("total", all.size()).p("pageNum", Math.max(pageNum, 1)).p("bidRstVo", rows);
    }

    M getBidWaterInfo(JsonObject b) {
        Account a = owner(b);
        Bid x = bid(a, str(b, "bidId"));
        Order o = x.order;
        List<M> sl = new ArrayList<>();
        for (Sail s : x.sails) sl.add(sailRow(s));
        return ok("成功").p("bidId", String.valueOf(x.bidId)).p("bidNo", x.bidNo).p("orderId", String.valueOf(o.orderId))
                .p("orderNo", o.orderNo).p("orderType", o.orderType).p("qty", awarded(x) ? x.awardQty : x.qty)
                .p("price", x.taxPrice).p("taxPrice", x.taxPrice).p("userPhone", x.carrier.phone)
                .p("cpName", x.carrier.name).p("userName", x.carrier.contact).p("fromPort", o.fromPort)
                .p("toPort", o.toPort).p("earliestPickupTime", o.earliest).p("latestPickupTime", o.latest)
                .p("lossMargin", o.lossMargin).p("damagePrice", "").p("sailList", sl).p("resName", o.resourceName)
                .p("statusId", x.statusId).p("statusName", bidStatusName(x.statusId)).p("bidCloseTime", time(o.closeTime))
                .p("confirmTime", time(x.confirmTime)).p("deliveryTime", o.deliveryTime).p("difTime", "")
                .p("cnTime", time(x.addTime)).p("hasSailList", x.sails.isEmpty() ? 0 : 1).p("orderQty", o.qty)
                .p("indemnityClause", o.indemnityClause).p("orderMinQty", plain(orderMin(o)))
                .p("orderMaxQty", plain(orderMax(o))).p("bidSettleType", x.settleType).p("orderSettleType", o.settleType)
                .p("deliverDays", "").p("delayRate", "").p("isInsuranced", o.isInsuranced)
                .p("validityDate", x.validityDate).p("ifShowName", o.ifShowName).p("remark", o.remark)
                .p("startTranTime", x.startTranTime).p("endTranTime", x.endTranTime).p("moreOrLess", x.moreOrLess)
                .p("orderMoreOrLess", o.moreOrLess).p("poundsWorse", o.poundsWorse).p("isPortbuild", o.isPortbuild)
                .p("isTax", 1).p("memo", x.memo).p("isDeposit", x.isDeposit).p("deposit", x.deposit)
                .p("settlementLink", "1".equals(x.settlementLink) ? 1 : 0).p("addTime", time(x.addTime))
                .p("bidRemark", x.bidRemark).p("sppNameCn", x.carrier.name)
                .p("orderStatusId", String.valueOf(o.statusId)).p("orderStatusName", orderStatusName(o))
                .p("linkName", o.linkMan).p("linkPhone", o.linkPhone).p("orderRemark", o.remark)
                .p("ifFinish", x.ifFinish).p("updateCompanyId", x.updateCompanyId).p("assuranceCost", "0.00")
                .p("portBulidCost", "0.00").p("tallyingCost", "0.00").p("handlingCost", "0.00").p("agencyCost", "0.00")
                .p("delayCost", "0.00").p("otherCost", "0.00").p("priceList", priceList(x)).p("settlementMark", 0);
    }

    M applyFinishBid(JsonObject b) {
        Account a = owner(b);
        Bid x = bid(a, str(b, "bidId"));
        if (x.statusId != 4) throw new Fail(1, "当前状态（" + bidStatusName(x.statusId) + "）不能申请结束");
        if (x.ifFinish == 1) throw new Fail(1, "已有结束申请，等待处理");
        x.ifFinish = 1;
        x.updateCompanyId = a.company.companyId;
        return ok("申请成功，等待对方确认");
    }

    /** Ends an awarded bid: every waybill must be complete; unconfirmed sailings are refused. */
    void finishBid(Bid x) {
        for (Sail s : x.sails)
            if (s.tran != null && s.tran.statusId != 211) throw new Fail(1, "该订单还有未完成的运单，不能结束");
        for (Sail s : x.sails) if (s.sailStatus == 1) s.sailStatus = 4;
        x.statusId = 6;
        completeIfDone(x.order);
    }

    M updateBidWater(JsonObject b) {
        Account a = owner(b);
        Bid x = bid(a, str(b, "bidId"));
        String cur = str(b, "currentStatusId");
        if (!empty(cur) && !cur.trim().equals(String.valueOf(x.statusId)))
            throw new Fail(1, "订单状态已变化，请刷新后重试");
        if (x.statusId != 4) throw new Fail(1, "当前状态（" + bidStatusName(x.statusId) + "）不能操作");
        if (x.ifFinish != 1 || x.updateCompanyId == a.company.companyId) throw new Fail(1, "对方没有申请结束订单");
        String target = need(b, "目标状态", "statusId");
        if ("6".equals(target)) {
            finishBid(x);
            x.ifFinish = 0;
            return ok("订单已结束");
        }
        if ("4".equals(target)) {
            x.ifFinish = -1;
            return ok("已拒绝结束订单");
        }
        throw new Fail(1, "不支持的目标状态：" + target);
    }

    // ------------------------------------------------------------------ sailings & waybills

    M getSailList(JsonObject b) {
        Account a = owner(b);
        String bidId = str(b, "bidId"), orderId = str(b, "orderId"), st = str(b, "sailStatus");
        List<Sail> l = new ArrayList<>();
        if (!empty(bidId)) l.addAll(bid(a, bidId).sails);
        else if (!empty(orderId)) for (Bid x : order(a, id(orderId, "货源编号")).bids) l.addAll(x.sails);
        else for (Sail s : sails.values()) if (s.bid.order.owner == a) l.add(s);
        List<M> rows = new ArrayList<>();
        for (Sail s : l) {
            // "4" (申报计划已提交) covers every sailing a carrier submitted; "1"/"2" pick one state.
            if (("1".equals(st) || "2".equals(st)) && !st.equals(String.valueOf(s.sailStatus))) continue;
            rows.add(sailRow(s));
        }
        return ok("成功").p("total", rows.size()).p("sailList", rows);
    }

    M getSailInfo(JsonObject b) {
        Account a = owner(b);
        M r = ok("成功");
        r.putAll(sailRow(sail(a, str(b, "sailId"))));
        return r;
    }

    M refusedSailDate(JsonObject b) {
        Account a = owner(b);
        Sail s = sail(a, str(b, "sailId"));
        if (s.sailStatus != 1) throw new Fail(1, "该船期已处理");
        s.sailStatus = 4;
        return ok("已拒绝该船期");
    }

    M assignTran(JsonObject b) {
        Account a = owner(b);
        Sail s = sail(a, str(b, "sailId"));
        Bid x = s.bid;
        String bidId = str(b, "bidId");
        if (!empty(bidId) && id(bidId, "报价编号") != x.bidId) throw new Fail(1, "船期不属于该订单");
        if (s.sailStatus != 1) throw new Fail(1, "该船期已处理");
        if (x.statusId != 4) throw new Fail(1, "该订单不在执行中，不能分配运单");
        BigDecimal q = positive(empty(str(b, "qty")) ? s.qty : str(b, "qty"), "分配数量");
        BigDecimal used = BigDecimal.ZERO;
        for (Sail o : x.sails) if (o.tran != null) used = used.add(dec(o.tran.assignQty, "数量"));
        if (used.add(q).compareTo(dec(x.awardQty, "数量").multiply(pct(x.order.moreOrLess))) > 0)
            throw new Fail(1, "分配数量超过中标数量");
        Tran t = new Tran();
        t.tranId = nextTran++;
        t.addTime = t.updateTime = now();
        t.tranNo = "YD" + stamp(t.addTime) + String.format("%04d", t.tranId);
        t.sail = s;
        t.bid = x;
        t.ship = s.ship;
        t.sailNo = s.sailNo;
        t.statusId = 205;
        t.assignQty = plain(q);
        t.startPort = empty(str(b, "startPort")) ? s.startPort.split("，")[0] : str(b, "startPort");
        t.endPort = empty(str(b, "endPort")) ? s.endPort.split("，")[0] : str(b, "endPort");
        t.startTime = empty(str(b, "startTime")) ? s.startDate : str(b, "startTime");
        t.endTime = empty(str(b, "endTime")) ? s.endDate : str(b, "endTime");
        t.foreignShipName = nz(str(b, "foreignShipName"));
        t.startPortLink = nz(str(b, "startPortLink"));
        t.endPortLink = nz(str(b, "endPortLink"));
        t.writeRemark = nz(str(b, "writeRemark"));
        t.resourceName = empty(str(b, "resourceName")) ? x.order.resourceName : str(b, "resourceName");
        s.sailStatus = 2;
        s.tran = t;
        trans.put(t.tranId, t);
        return ok("分配成功").p("tranId", t.tranId).p("tranNo", t.tranNo);
    }

    M tranRow(Tran t) {
        Order o = t.bid.order;
        return new M().p("tranId", String.valueOf(t.tranId)).p("tranNo", t.tranNo).p("addTime", time(t.addTime))
                .p("addUserName", empty(o.owner.company.realName) ? o.owner.userName : o.owner.company.realName)
                .p("addUserPhone", o.owner.userName).p("bidId", String.valueOf(t.bid.bidId)).p("cpName", t.bid.carrier.name)
                .p("orderId", String.valueOf(o.orderId)).p("shipName", t.ship.shipName)
                .p("transtatusName", tranStatusName(t.statusId)).p("transtatusId", t.statusId)
                .p("startTime", t.startTime).p("endTime", t.endTime).p("assignQty", t.assignQty)
                .p("startPort", t.startPort).p("endPort", t.endPort).p("resName", t.resourceName).p("orderNo", o.orderNo)
                .p("bidNo", t.bid.bidNo).p("deliverQty", t.deliverQty).p("deliverTime", time(t.deliverTime))
                .p("pickQty", t.pickQty).p("pickTime", time(t.pickTime)).p("updateTime", time(t.updateTime))
                .p("sailNo", t.sailNo).p("price", t.bid.taxPrice).p("startPortLink", t.startPortLink)
                .p("foreignShipName", t.foreignShipName).p("payAmount", t.bill == null ? "" : money(amount(t.bill)))
                .p("damageAmount", t.damageAmount).p("settleAmount", money(t.settled));
    }

    M getTranWaterList(JsonObject b) {
        Account a = owner(b);
        String bidId = str(b, "bidId");
        List<Tran> all = new ArrayList<>();
        if (!empty(bidId)) {
            for (Sail s : bid(a, bidId).sails) if (s.tran != null) all.add(s.tran);
        } else for (Tran t : trans.values()) if (t.bid.order.owner == a) all.add(t);
        Collections.reverse(all);
        int pageNum = integer(b, "页码", "pageNum");
        List<M> rows = new ArrayList<>();
        for (Tran t : page(all, pageNum, integer(b, "每页条数", "pageSize"))) rows.add(tranRow(t));
        return ok("成功").p("pageNum", Math.max(pageNum, 1)).p("size", rows.size()).p("total", all.size())
                .p("tranList", rows);
    }

    M getTranWaterInfo(JsonObject b) {
        Account a = owner(b);
        Tran t = tran(a, str(b, "tranId"));
        Order o = t.bid.order;
        PayBill p = t.bill;
        int settlementLink = p == null ? 0 : "6".equals(p.payStatus) ? 2 : 1;
        M r = ok("成功");
        r.putAll(tranRow(t));
        return r.p("addTimeStr", time(t.addTime)).p("updateTimeStr", time(t.updateTime))
                .p("deliverTimeStr", time(t.deliverTime)).p("pickTimeStr", time(t.pickTime))
                .p("tranStatusId", String.valueOf(t.statusId)).p("resourceName", t.resourceName)
                .p("endPortLink", t.endPortLink).p("payStatus", p == null ? 0 : Integer.parseInt(p.payStatus))
                .p("payFlag", p != null && "6".equals(p.payStatus) ? "1" : "0").p("isTax", true)
                .p("writeRemark", t.writeRemark).p("shipPayAmount", p == null ? "" : money(p.receiveCost))
                .p("shipSettleAmount", money(t.settled)).p("isInsuranced", o.isInsuranced == 1)
                .p("isPortbuild", o.isPortbuild == 1).p("memo", t.bid.memo)
                .p("agencyCost", p == null ? "0.00" : money(p.agency)).p("assuranceCost", "0.00")
                .p("handlingCost", p == null ? "0.00" : money(p.handling)).p("portBulidCost", "0.00")
                .p("delayCost", p == null ? "0.00" : money(p.delay)).p("otherCost", p == null ? "0.00" : money(p.other))
                .p("tallyingCost", p == null ? "0.00" : money(p.tallying))
                .p("deposit", t.bid.isDeposit == 1 ? nz(t.bid.deposit) : "0").p("depositPayFlag", t.depositPayFlag)
                .p("settlementLink", settlementLink).p("settlementMark", 0).p("payBillId", p == null ? 0 : p.payBillId)
                .p("settlementFlag", p == null ? 0 : 1).p("taxPrice", t.bid.taxPrice).p("ifChangeShip", t.ifChangeShip);
    }

    /** Transport agreement of a waybill as an HTML page (getXieYi {userName, tokenNum, tranId, fromType}); a refusal is a page too. */
    public String xieYi(JsonObject b) {
        String title = "运输协议", body;
        try {
            Tran t = tran(owner(b), str(b, "tranId"));
            Order o = t.bid.order;
            String[][] rows = {{"协议编号", "XY" + t.tranNo}, {"运单号", t.tranNo}, {"订单号", t.bid.bidNo},
                    {"托运方（甲方）", empty(o.owner.company.cpName) ? o.owner.userName : o.owner.company.cpName},
                    {"承运方（乙方）", t.bid.carrier.name}, {"货物名称", t.resourceName},
                    {"数量", (empty(t.pickQty) ? t.assignQty : t.pickQty) + "吨"}, {"运价", t.bid.taxPrice + "元/吨"},
                    {"船名/航次", t.ship.shipName + " / " + t.sailNo}, {"装货港", t.startPort}, {"卸货港", t.endPort},
                    {"受载期", t.startTime + " 至 " + t.endTime}};
            StringBuilder sb = new StringBuilder("<table>");
            for (String[] r : rows) sb.append("<tr><th>").append(html(r[0])).append("</th><td>").append(html(r[1])).append("</td></tr>");
            body = sb.append("</table><p>甲乙双方按平台规则履行本运单的运输与结算义务。</p>").toString();
        } catch (Fail f) {
            body = "<p class=\"error\">" + html(f.getMessage()) + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    static String html(String v) {
        return nz(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** §2 waybill update: 205→207 (pickQty), 207→211 (after the carrier reported delivery), or depositPayFlag "1". */
    M updateTranWater(JsonObject b) {
        Account a = owner(b);
        Tran t = tran(a, str(b, "tranId"));
        String target = str(b, "statusId"), cur = str(b, "currentStatusId");
        if (empty(target)) {
            if (!"1".equals(str(b, "depositPayFlag"))) throw new Fail(1, "没有要更新的内容");
            if (t.bid.isDeposit != 1 || decOr0(t.bid.deposit, "保证金").signum() == 0) throw new Fail(1, "该运单没有保证金");
            if (t.depositPayFlag == 1) throw new Fail(1, "保证金已退回");
            t.depositPayFlag = 1;
            t.updateTime = now();
            return ok("保证金已退回");
        }
        if (!empty(cur) && !cur.trim().equals(String.valueOf(t.statusId)))
            throw new Fail(1, "运单状态已变化（当前：" + tranStatusName(t.statusId) + "），请刷新后重试");
        if ("207".equals(target)) {
            if (t.statusId != 205) throw new Fail(1, "当前状态（" + tranStatusName(t.statusId) + "）不能开始配送");
            if ("0".equals(t.ifChangeShip)) throw new Fail(1, "有未处理的换船申请，请先处理");
            t.pickQty = plain(positive(str(b, "pickQty"), "装货量"));
            t.pickTime = now();
        } else if ("211".equals(target)) {
            if (t.statusId != 207) throw new Fail(1, "当前状态（" + tranStatusName(t.statusId) + "）不能确认完成");
            if (empty(t.deliverQty)) throw new Fail(1, "船方尚未上报卸货量，不能确认完成");
            if (!empty(str(b, "damageAmount"))) t.damageAmount = money(dec(str(b, "damageAmount"), "扣款金额"));
        } else throw new Fail(1, "不支持的目标状态：" + target);
        t.statusId = Integer.parseInt(target);
        t.updateTime = now();
        return ok("207".equals(target) ? "已开始配送" : "运单已完成");
    }

    // ------------------------------------------------------------------ ship change

    M getChangeTranInfo(JsonObject b) {
        Account a = owner(b);
        Tran t = tran(a, str(b, "tranId"));
        ShipChange c = t.change;
        if (c == null) throw new Fail(1, "该运单没有换船申请");
        Order o = t.bid.order;
        return ok("成功").p("changeId", String.valueOf(c.changeId)).p("companyName", t.bid.carrier.name)
                .p("bidNo", t.bid.bidNo).p("orderNo", o.orderNo).p("orderId", o.orderId).p("tranId", t.tranId)
                .p("tranNo", t.tranNo).p("price", dec(t.bid.taxPrice, "单价").setScale(0, RoundingMode.HALF_UP).intValue())
                .p("taxPrice", t.bid.taxPrice).p("startDate", c.startDate).p("endDate", c.endDate)
                .p("startPort", t.startPort).p("endPort", t.endPort).p("changeTime", time(c.time))
                .p("goodsName", t.resourceName).p("loadQty", c.loadQty).p("statusId", t.statusId).p("sailNo", c.sailNo)
                .p("shipId", String.valueOf(c.ship.shipId)).p("shipName", c.ship.shipName)
                .p("qty", dec(t.assignQty, "数量").setScale(0, RoundingMode.HALF_UP).intValue())
                .p("preShipId", String.valueOf(c.preShip.shipId)).p("preShipName", c.preShip.shipName)
                .p("preStartDate", c.preStartDate).p("preEndDate", c.preEndDate).p("preLoadQty", c.preLoadQty)
                .p("preSailNo", c.preSailNo).p("isInsuranced", o.isInsuranced).p("isPortbuild", o.isPortbuild)
                .p("isUpload", stowageUploaded(o, c.ship, c.sailNo) ? "0" : "-1")
                .p("preIsUpload", stowageUploaded(o, c.preShip, c.preSailNo) ? "0" : "-1")
                .p("foreignShipName", t.foreignShipName).p("startPortLink", t.startPortLink)
                .p("ifChangeShip", c.status);
    }

    M updateChangeShip(JsonObject b) {
        Account a = owner(b);
        ShipChange c = changes.get(id(str(b, "changeId"), "换船申请编号"));
        if (c == null || c.tran.bid.order.owner != a) throw new Fail(1, "换船申请不存在");
        if (!"0".equals(c.status)) throw new Fail(1, "该换船申请已处理");
        Tran t = c.tran;
        if (t.statusId != 205) throw new Fail(1, "运单已开始配送，不能换船");
        String target = need(b, "处理结果", "statusId");
        if ("1".equals(target)) {
            t.ship = c.ship;
            t.sailNo = c.sailNo;
            t.startTime = c.startDate;
            t.endTime = c.endDate;
            if (!empty(c.loadQty)) t.assignQty = c.loadQty;
            t.sail.ship = c.ship;
            t.sail.sailNo = c.sailNo;
            t.sail.startDate = c.startDate;
            t.sail.endDate = c.endDate;
        } else if (!"-1".equals(target)) throw new Fail(1, "不支持的处理结果：" + target);
        c.status = target;
        t.ifChangeShip = target;
        t.updateTime = now();
        return ok("1".equals(target) ? "换船成功" : "已拒绝换船");
    }

    // ------------------------------------------------------------------ ships

    M getShipInfo(JsonObject b) {
        auth(b);
        Ship s = ships.get(id(str(b, "shipId"), "船舶编号"));
        if (s == null) throw new Fail(1, "船舶不存在");
        return ok("成功").p("shipId", String.valueOf(s.shipId)).p("shipName", s.shipName).p("callNo", s.callNo)
                .p("capPlan", s.capPlan).p("eptDraught", s.eptDraught).p("fullDraught", s.fullDraught)
                .p("hatchwayNum", s.hatchwayNum).p("imsiCode", s.imsiCode).p("length", s.length).p("width", s.width)
                .p("loadQty", s.loadQty).p("mouldedDepth", s.mouldedDepth).p("remark", s.remark)
                .p("prodDateStr", s.prodDateStr).p("regPort", s.regPort).p("type", s.type)
                .p("companyName", s.carrier.name);
    }

    M shipSailRow(ShipSail ss) {
        // Sent as 32 hex digits, as the server's ids are.
        return new M().p("shipSailId", String.format("%032x", ss.shipSailId)).p("shipId", String.valueOf(ss.ship.shipId))
                .p("shipName", ss.ship.shipName).p("emptyDate", ss.emptyDate).p("emptyDateStr", ss.emptyDate)
                .p("offsetDays", ss.offsetDays).p("loadQty", ss.loadQty).p("sailStatus", ss.sailStatus)
                .p("emptyPort", ss.emptyPort).p("destPort", ss.destPort).p("linkPhone", ss.linkPhone)
                .p("companyName", ss.ship.carrier.name);
    }

    /** Ship availability. labelType "2" = open schedules (sailStatus 1) whose empty date is not past; else all. */
    M getShipSailList(JsonObject b) {
        auth(b);
        String label = str(b, "labelType");
        String today = day(now());
        List<ShipSail> all = new ArrayList<>();
        for (ShipSail ss : shipSails.values()) {
            if ("2".equals(label) && (ss.sailStatus != 1 || ss.emptyDate.compareTo(today) < 0)) continue;
            all.add(ss);
        }
        Collections.reverse(all);
        List<M> rows = new ArrayList<>();
        for (ShipSail ss : page(all, integer(b, "页码", "pageNum"), integer(b, "每页条数", "pageSize")))
            rows.add(shipSailRow(ss));
        return ok("成功").p("total", all.size()).p("sailList", rows);
    }

    M getShipSailInfo(JsonObject b) {
        auth(b);
        ShipSail ss;
        try {
            ss = shipSails.get(Integer.parseInt(need(b, "船期编号", "shipSailId").trim(), 16));
        } catch (NumberFormatException e) {
            throw new Fail(1, "船期编号格式不正确");
        }
        if (ss == null) throw new Fail(1, "船期不存在");
        M r = ok("成功");
        r.putAll(shipSailRow(ss));
        return r;
    }

    // ------------------------------------------------------------------ notices

    M getMsgList(JsonObject b) {
        Account a = auth(b);
        List<Msg> all = new ArrayList<>();
        for (Msg m : msgs.values()) if (m.to == a) all.add(m);
        Collections.reverse(all);
        List<M> rows = new ArrayList<>();
        for (Msg m : page(all, integer(b, "页码", "pageNum"), integer(b, "每页条数", "pageSize")))
            rows.add(new M().p("msgId", m.msgId).p("objId", m.tran.tranId).p("tranStatusId", m.tran.statusId)
                    .p("ifChangeShip", m.tran.ifChangeShip).p("statusId", m.statusId).p("companyName", m.companyName)
                    .p("msgContent", m.content).p("msgDate", time(m.time)));
        int unread = 0;
        for (Msg m : all) if (m.statusId == 0) unread++;
        return ok("成功").p("size", all.size()).p("total", all.size()).p("unread", unread).p("msgList", rows);
    }

    M updateMsg(JsonObject b) {
        Account a = auth(b);
        int msgId = integer(b, "消息编号", "msgId");
        if (msgId == 0 && !empty(str(b, "ifSendMsg"))) {
            String v = str(b, "ifSendMsg").trim();
            if (!v.equals("0") && !v.equals("1")) throw new Fail(1, "消息设置不正确");
            a.ifSendMsg = v;
            return ok("设置成功");
        }
        Msg m = msgs.get(msgId);
        if (m == null || m.to != a) throw new Fail(1, "消息不存在");
        m.statusId = 1;
        return ok("成功");
    }

    // ------------------------------------------------------------------ settlement

    static BigDecimal amount(PayBill p) {
        BigDecimal base = p.type == 4 ? BigDecimal.ZERO : p.payCost;
        return base.add(p.delay).subtract(p.deposit).subtract(p.damage);
    }

    M getPayBill(JsonObject b) {
        Account a = owner(b);
        PayBill p = bill(a, integer(b, "账单编号", "payBillId"));
        BigDecimal receiveAmount = (p.type == 4 ? BigDecimal.ZERO : p.receiveCost).add(p.delay).subtract(p.deposit)
                .subtract(p.damage);
        return ok("成功").p("payBillId", p.payBillId).p("tranId", p.tran.tranId).p("tranNo", p.tran.tranNo)
                .p("type", p.type).p("payStatus", p.payStatus).p("receiptsStatus", p.receiptsStatus)
                .p("quantity", plain(p.quantity)).p("taxPrice", money(p.taxPrice)).p("tallyingCost", money(p.tallying))
                .p("handlingCost", money(p.handling)).p("agencyCost", money(p.agency)).p("otherCost", money(p.other))
                .p("receiveCost", money(p.receiveCost)).p("receiveDeposit", money(p.deposit))
                .p("damageCost", money(p.damage)).p("delayCost", money(p.delay)).p("receiveAmount", money(receiveAmount))
                .p("payCost", money(p.payCost)).p("payDeposit", money(p.deposit)).p("payAmount", money(amount(p)))
                .p("addTime", time(p.addTime)).p("payTime", time(p.payTime));
    }

    void pay(Account a, List<PayBill> list) {
        BigDecimal total = BigDecimal.ZERO;
        for (PayBill p : list) {
            if (!"5".equals(p.payStatus)) throw new Fail(1, "账单" + p.payBillId + "已支付");
            if (!"1".equals(p.receiptsStatus)) throw new Fail(1, "回单暂未通过审核，请联系相关业务员");
            BigDecimal amt = amount(p);
            if (amt.signum() < 0) throw new Fail(1, "结算金额不能为负数");
            total = total.add(amt);
        }
        Company c = a.company;
        if (c.use.compareTo(total) < 0) throw new Fail(1, "账户可用余额不足（需支付" + money(total) + "元）");
        for (PayBill p : list) {
            BigDecimal amt = amount(p);
            c.use = c.use.subtract(amt);
            c.out = c.out.add(amt);
            p.payStatus = "6";
            p.payTime = now();
            p.tran.settled = p.tran.settled.add(amt);
            if (p.damage.signum() > 0) p.tran.damageAmount = money(p.damage);
            p.tran.updateTime = now();
        }
    }

    M payTranWater(JsonObject b) {
        Account a = owner(b);
        PayBill p = bill(a, integer(b, "账单编号", "payBillId"));
        checkPayPassword(a, str(b, "payPassword"));
        if (!"5".equals(p.payStatus)) throw new Fail(1, "该账单已支付");
        if (!"1".equals(p.receiptsStatus)) throw new Fail(1, "回单暂未通过审核，请联系相关业务员");
        BigDecimal delay = p.delay, damage = p.damage;
        if (p.type != 2) {
            if (!empty(str(b, "delayCost"))) delay = dec(str(b, "delayCost"), "滞期费");
            if (!empty(str(b, "damageAmount"))) damage = dec(str(b, "damageAmount"), "扣款金额");
            if (delay.signum() < 0 || damage.signum() < 0) throw new Fail(1, "金额不能为负数");
        }
        BigDecimal oldDelay = p.delay, oldDamage = p.damage;
        p.delay = delay;
        p.damage = damage;
        try {
            pay(a, Collections.singletonList(p));
        } catch (Fail f) {
            p.delay = oldDelay;
            p.damage = oldDamage;
            throw f;
        }
        return ok("支付成功");
    }

    List<PayBill> openBills(Account a) {
        List<PayBill> l = new ArrayList<>();
        for (PayBill p : bills.values()) if ("5".equals(p.payStatus) && p.tran.bid.order.owner == a) l.add(p);
        return l;
    }

    M getBatchTranList(JsonObject b) {
        Account a = owner(b);
        String ship = str(b, "shipName"), res = str(b, "resourceName", "resName");
        Map<Order, Map<Bid, List<PayBill>>> tree = new LinkedHashMap<>();
        for (PayBill p : openBills(a)) {
            Tran t = p.tran;
            if (!empty(ship) && !t.ship.shipName.contains(ship.trim())) continue;
            if (!empty(res) && !t.resourceName.contains(res.trim())) continue;
            Map<Bid, List<PayBill>> byBid = tree.get(t.bid.order);
            if (byBid == null) tree.put(t.bid.order, byBid = new LinkedHashMap<>());
            List<PayBill> l = byBid.get(t.bid);
            if (l == null) byBid.put(t.bid, l = new ArrayList<>());
            l.add(p);
        }
        List<Order> keys = new ArrayList<>(tree.keySet());
        List<M> rows = new ArrayList<>();
        for (Order o : page(keys, integer(b, "页码", "pageNum"), integer(b, "每页条数", "pageSize"))) {
            List<M> bl = new ArrayList<>();
            for (Map.Entry<Bid, List<PayBill>> e : tree.get(o).entrySet()) {
                List<M> tl = new ArrayList<>();
                for (PayBill p : e.getValue()) {
                    Tran t = p.tran;
                    tl.add(new M().p("tranNo", t.tranNo).p("tranId", t.tranId).p("startPort", t.startPort)
                            .p("endPort", t.endPort).p("statusId", t.statusId).p("taxPrice", t.bid.taxPrice)
                            .p("qty", plain(p.quantity)).p("shipName", t.ship.shipName)
                            .p("payId", String.valueOf(p.payBillId)).p("settleAmount", money(amount(p)))
                            .p("receiptsStatus", p.receiptsStatus).p("selectionFlag", "0"));
                }
                bl.add(new M().p("bidNo", e.getKey().bidNo).p("bidId", String.valueOf(e.getKey().bidId))
                        .p("bidCompanyName", e.getKey().carrier.name).p("selectionFlag", "0").p("tranList", tl));
            }
            rows.add(new M().p("orderNo", o.orderNo).p("orderId", o.orderId).p("resourceName", o.resourceName)
                    .p("selectionFlag", "0").p("bidList", bl));
        }
        return ok("成功").p("total", keys.size()).p("orderList", rows);
    }

    List<PayBill> billsOf(Account a, String payIds) {
        if (empty(payIds)) throw new Fail(1, "请选择要结算的运单");
        List<PayBill> l = new ArrayList<>();
        for (String s : payIds.split(",")) {
            if (s.trim().isEmpty()) continue;
            PayBill p = bill(a, id(s, "账单编号"));
            if (!l.contains(p)) l.add(p);
        }
        if (l.isEmpty()) throw new Fail(1, "请选择要结算的运单");
        if (l.size() > 50) throw new Fail(1, "结算数据最多50条！");
        for (PayBill p : l) if (!"5".equals(p.payStatus)) throw new Fail(1, "运单" + p.tran.tranNo + "已结算");
        return l;
    }

    M getBatchTranInfo(JsonObject b) {
        Account a = owner(b);
        List<PayBill> l = billsOf(a, str(b, "payIds"));
        BigDecimal weight = BigDecimal.ZERO, total = BigDecimal.ZERO;
        boolean receipts = true;
        Map<Order, Map<Bid, List<PayBill>>> tree = new LinkedHashMap<>();
        for (PayBill p : l) {
            weight = weight.add(p.quantity);
            total = total.add(amount(p));
            if (!"1".equals(p.receiptsStatus)) receipts = false;
            Map<Bid, List<PayBill>> byBid = tree.get(p.tran.bid.order);
            if (byBid == null) tree.put(p.tran.bid.order, byBid = new LinkedHashMap<>());
            List<PayBill> x = byBid.get(p.tran.bid);
            if (x == null) byBid.put(p.tran.bid, x = new ArrayList<>());
            x.add(p);
        }
        List<M> ol = new ArrayList<>();
        for (Map.Entry<Order, Map<Bid, List<PayBill>>> oe : tree.entrySet()) {
            List<M> bl = new ArrayList<>();
            for (Map.Entry<Bid, List<PayBill>> be : oe.getValue().entrySet()) {
                Bid x = be.getKey();
                List<M> tl = new ArrayList<>();
                for (PayBill p : be.getValue()) {
                    Tran t = p.tran;
                    tl.add(new M().p("orderNo", oe.getKey().orderNo).p("bidCompanyName", x.carrier.name)
                            .p("shipName", t.ship.shipName).p("taxPrice", money(p.taxPrice))
                            .p("tranAmount", money(p.quantity.multiply(p.taxPrice))).p("agencyCost", money(p.agency))
                            .p("delayCost", money(p.delay)).p("handlingCost", money(p.handling))
                            .p("otherCost", money(p.other)).p("tallyingCost", money(p.tallying))
                            .p("settleAmount", money(amount(p))).p("qty", plain(p.quantity))
                            .p("damageAmount", money(p.damage)).p("payId", String.valueOf(p.payBillId))
                            .p("bidId", String.valueOf(x.bidId)).p("deposit", money(p.deposit)).p("tranNo", t.tranNo));
                }
                bl.add(new M().p("bidCompanyName", x.carrier.name)
                        .p("deposit", x.isDeposit == 1 ? nz(x.deposit) : "0").p("tranList", tl));
            }
            ol.add(new M().p("orderNo", oe.getKey().orderNo).p("bidList", bl));
        }
        return ok("成功").p("receiptsStatus", receipts ? "1" : "0").p("totalWeight", plain(weight))
                .p("totalAmount", money(total)).p("orderList", ol);
    }

    M batchSettlement(JsonObject b) {
        Account a = owner(b);
        List<PayBill> l = billsOf(a, str(b, "payIds"));
        checkPayPassword(a, str(b, "payPassword"));
        pay(a, l);
        return ok("结算成功");
    }

    // ------------------------------------------------------------------ photos

    public void putPhoto(String key, byte[] data, String type) {
        Photo p = new Photo();
        p.data = data;
        p.contentType = empty(type) ? "application/octet-stream" : type;
        p.time = now();
        photos.put(key, p);
    }

    public Photo getPhoto(String key) {
        return photos.get(key);
    }

    public M listPhotos(String prefix) {
        String pre = nz(prefix);
        List<M> rows = new ArrayList<>();
        for (Map.Entry<String, Photo> e : photos.tailMap(pre, true).entrySet()) {
            if (!e.getKey().startsWith(pre)) break;
            rows.add(new M().p("key", e.getKey()).p("url", hostUrl + "photo/" + e.getKey())
                    .p("size", e.getValue().data.length).p("contentType", e.getValue().contentType)
                    .p("time", time(e.getValue().time)));
        }
        return ok("成功").p("prefix", pre).p("total", rows.size()).p("photos", rows);
    }

    // ------------------------------------------------------------------ the other parties

    /** What the platform, carriers and the bank do: POST /counterpart/&lt;action&gt;. */
    public M counterpart(String action, JsonObject b) {
        tick();
        switch (action) {
            case "approveCompany": return approveCompany(b);
            case "reviewOrder": return reviewOrder(b);
            case "bid": return cpBid(b);
            case "grab": return cpGrab(b);
            case "submitSail": return cpSubmitSail(b);
            case "reportDelivery": return cpReportDelivery(b);
            case "requestShipChange": return cpShipChange(b);
            case "applyFinishBid": return cpApplyFinish(b);
            case "answerFinishBid": return cpAnswerFinish(b);
            case "issueBill": return cpIssueBill(b);
            case "approveReceipts": return cpApproveReceipts(b);
            case "recharge": return cpRecharge(b);
            case "addShip": return cpAddShip(b);
            case "publishShipSail": return cpShipSail(b);
            case "releaseVersion": return cpVersion(b);
            case "advanceClock": return cpClock(b);
            default: return null;
        }
    }

    /** The 6-digit code in the last SMS sent to a phone ("" if none). */
    public String smsCode(String phone) {
        String t = lastSms.get(phone);
        if (t == null) return "";
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(\\d{6})\\b").matcher(t);
        return m.find() ? m.group(1) : "";
    }

    static boolean yes(JsonObject b, String key) {
        String v = str(b, key);
        return v == null || v.equals("true") || v.equals("1");
    }

    M approveCompany(JsonObject b) {
        Account a = accounts.get(need(b, "用户名", "userName"));
        if (a == null) throw new Fail(1, "该账号未注册");
        if (!"pending".equals(a.company.audit)) throw new Fail(1, "该公司信息不在待审核状态");
        if (yes(b, "approve")) a.company.audit = "approved";
        else {
            a.company.audit = "rejected";
            a.company.auditRemark = nz(str(b, "reason"));
        }
        return ok("审核完成").p("audit", a.company.audit).p("companyId", a.company.companyId);
    }

    M reviewOrder(JsonObject b) {
        Order o = orders.get(integer(b, "货源编号", "orderId"));
        if (o == null) throw new Fail(1, "货源不存在");
        if (o.statusId != 3) throw new Fail(1, "当前状态（" + orderStatusName(o) + "）不能审核");
        if (yes(b, "approve")) o.statusId = 4;
        else {
            o.statusId = 50;
            o.reviewRemark = nz(str(b, "reason"));
        }
        tick();
        return ok("审核完成").p("statusId", o.statusId);
    }

    Order openOrder(JsonObject b, int type) {
        Order o = orders.get(integer(b, "货源编号", "orderId"));
        if (o == null) throw new Fail(1, "货源不存在");
        if (o.orderType != type) throw new Fail(1, type == 0 ? "该货源是抢单，不能报价" : "该货源是竞价单，不能抢单");
        if (o.statusId != 4) throw new Fail(1, "当前状态（" + orderStatusName(o) + "）不能" + (type == 0 ? "报价" : "抢单"));
        return o;
    }

    Bid newBid(Order o, Carrier c) {
        Bid x = new Bid();
        x.bidId = nextBid++;
        x.addTime = now();
        x.bidNo = "BJ" + stamp(x.addTime) + String.format("%04d", x.bidId);
        x.order = o;
        x.carrier = c;
        o.bids.add(x);
        bids.put(x.bidId, x);
        return x;
    }

    Sail addSail(Bid x, JsonObject s) {
        Sail sl = new Sail();
        sl.ship = carrierShip(x.carrier, s);
        sl.sailNo = need(s, "航次号", "sailNo");
        sl.qty = plain(positive(str(s, "qty", "loadQty"), "载货量"));
        sl.startDate = empty(str(s, "startDate")) ? x.order.earliest : str(s, "startDate");
        sl.endDate = empty(str(s, "endDate")) ? x.order.latest : str(s, "endDate");
        if (parseTime(sl.startDate) == null || parseTime(sl.endDate) == null) throw new Fail(1, "船期日期格式不正确");
        sl.startPort = empty(str(s, "startPort")) ? x.order.fromPort : str(s, "startPort");
        sl.endPort = empty(str(s, "endPort")) ? x.order.toPort : str(s, "endPort");
        sl.sailId = nextSail++;
        sl.bid = x;
        x.sails.add(sl);
        sails.put(sl.sailId, sl);
        return sl;
    }

    M cpBid(JsonObject b) {
        Order o = openOrder(b, 0);
        Carrier c = carrier(str(b, "companyName", "cpName"), str(b, "phone", "userPhone"), str(b, "userName", "contact"));
        for (Bid x : o.bids)
            if (x.carrier == c && x.statusId == 1) throw new Fail(1, c.name + "已对该货源报价");
        BigDecimal q = positive(str(b, "qty"), "报价数量");
        if (q.compareTo(orderMax(o)) > 0) throw new Fail(1, "报价数量不能超过货物数量上限" + plain(orderMax(o)));
        BigDecimal price = positive(str(b, "taxPrice", "price"), "单价");
        Bid x = newBid(o, c);
        x.statusId = 1;
        x.qty = plain(q);
        x.taxPrice = money(price);
        x.moreOrLess = plain(decOr0(str(b, "moreOrLess"), "增减比例"));
        x.settlementLink = "1".equals(str(b, "settlementLink")) ? "1" : "0";
        x.isDeposit = integer(b, "是否交保证金", "isDeposit");
        x.deposit = x.isDeposit == 1 ? money(positive(str(b, "deposit"), "保证金")) : "0";
        x.memo = nz(str(b, "memo"));
        x.bidRemark = nz(str(b, "bidRemark"));
        x.settleType = empty(str(b, "settleType")) ? o.settleType : str(b, "settleType");
        x.validityDate = empty(str(b, "validityDate")) ? time(o.closeTime) : str(b, "validityDate");
        x.startTranTime = empty(str(b, "startTranTime")) ? o.earliest : str(b, "startTranTime");
        x.endTranTime = empty(str(b, "endTranTime")) ? o.latest : str(b, "endTranTime");
        if (b.has("priceList") && b.get("priceList").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("priceList")) {
                JsonObject p = e.getAsJsonObject();
                x.priceList.add(new String[]{need(p, "起运港", "startPort"), need(p, "目的港", "endPort"),
                        money(positive(str(p, "taxPrice", "price"), "单价"))});
            }
        }
        if (x.priceList.isEmpty()) x.priceList.add(new String[]{o.fromPort, o.toPort, x.taxPrice});
        try {
            if (b.has("sails") && b.get("sails").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("sails")) addSail(x, e.getAsJsonObject());
        } catch (Fail f) {
            for (Sail s : x.sails) sails.remove(s.sailId);
            o.bids.remove(x);
            bids.remove(x.bidId);
            throw f;
        }
        return ok("报价成功").p("bidId", x.bidId).p("bidNo", x.bidNo);
    }

    M cpGrab(JsonObject b) {
        Order o = openOrder(b, 1);
        Carrier c = carrier(str(b, "companyName", "cpName"), str(b, "phone", "userPhone"), str(b, "userName", "contact"));
        BigDecimal split = dec(o.splitBenchmark, "拆分基准");
        BigDecimal q = empty(str(b, "qty")) ? split : positive(str(b, "qty"), "抢单数量");
        if (q.remainder(split).signum() != 0) throw new Fail(1, "抢单数量必须为" + o.splitBenchmark + "吨的整数倍");
        BigDecimal left = dec(o.qty, "数量").subtract(grabbed(o));
        if (q.compareTo(left) > 0) throw new Fail(1, "剩余可抢数量为" + plain(left) + "吨");
        Bid x = newBid(o, c);
        x.statusId = 4;
        x.qty = x.awardQty = plain(q);
        x.taxPrice = o.price;
        x.moreOrLess = "0";
        x.settlementLink = "1".equals(str(b, "settlementLink")) ? "1" : "0";
        x.deposit = "0";
        x.memo = nz(str(b, "memo"));
        x.bidRemark = "";
        x.settleType = o.settleType;
        x.validityDate = time(o.closeTime);
        x.startTranTime = o.earliest;
        x.endTranTime = o.latest;
        x.confirmTime = x.addTime;
        x.priceList.add(new String[]{o.fromPort, o.toPort, o.price});
        if (left.compareTo(q) == 0) o.statusId = 20;
        return ok("抢单成功").p("bidId", x.bidId).p("bidNo", x.bidNo).p("orderStatusId", o.statusId);
    }

    M cpSubmitSail(JsonObject b) {
        Bid x = bid(null, str(b, "bidId"));
        if (x.statusId != 4 && x.statusId != 1) throw new Fail(1, "该报价当前状态（" + bidStatusName(x.statusId) + "）不能提交船期");
        Sail s = addSail(x, b);
        return ok("船期已提交").p("sailId", s.sailId).p("shipId", s.ship.shipId);
    }

    M cpReportDelivery(JsonObject b) {
        Tran t = tran(null, str(b, "tranId"));
        if (t.statusId != 207) throw new Fail(1, "运单当前状态（" + tranStatusName(t.statusId) + "）不能上报卸货");
        t.deliverQty = plain(positive(str(b, "deliverQty", "deliveryQty"), "卸货量"));
        Long dt = parseTime(str(b, "deliverTime"));
        t.deliverTime = dt == null ? now() : dt;
        t.updateTime = now();
        notify(t, "运单" + t.tranNo + "已卸货，卸货量" + t.deliverQty + "吨，请确认");
        return ok("已上报卸货");
    }

    M cpShipChange(JsonObject b) {
        Tran t = tran(null, str(b, "tranId"));
        if (t.statusId != 205) throw new Fail(1, "运单当前状态（" + tranStatusName(t.statusId) + "）不能换船");
        if ("0".equals(t.ifChangeShip)) throw new Fail(1, "已有换船申请在处理中");
        Ship s = carrierShip(t.bid.carrier, b);
        ShipChange c = new ShipChange();
        c.changeId = nextChange++;
        c.tran = t;
        c.time = now();
        c.preShip = t.ship;
        c.preSailNo = t.sailNo;
        c.preStartDate = t.startTime;
        c.preEndDate = t.endTime;
        c.preLoadQty = t.assignQty;
        c.ship = s;
        c.sailNo = empty(str(b, "sailNo")) ? t.sailNo : str(b, "sailNo");
        c.startDate = empty(str(b, "startDate")) ? t.startTime : str(b, "startDate");
        c.endDate = empty(str(b, "endDate")) ? t.endTime : str(b, "endDate");
        c.loadQty = empty(str(b, "loadQty", "qty")) ? t.assignQty : plain(positive(str(b, "loadQty", "qty"), "载货量"));
        changes.put(c.changeId, c);
        t.change = c;
        t.ifChangeShip = "0";
        notify(t, t.bid.carrier.name + "申请将运单" + t.tranNo + "的船舶由" + c.preShip.shipName + "更换为" + s.shipName);
        return ok("换船申请已提交").p("changeId", c.changeId);
    }

    M cpApplyFinish(JsonObject b) {
        Bid x = bid(null, str(b, "bidId"));
        if (x.statusId != 4) throw new Fail(1, "当前状态（" + bidStatusName(x.statusId) + "）不能申请结束");
        if (x.ifFinish == 1) throw new Fail(1, "已有结束申请，等待处理");
        x.ifFinish = 1;
        x.updateCompanyId = x.carrier.companyId;
        return ok("已申请结束订单");
    }

    M cpAnswerFinish(JsonObject b) {
        Bid x = bid(null, str(b, "bidId"));
        if (x.statusId != 4 || x.ifFinish != 1 || x.updateCompanyId == x.carrier.companyId)
            throw new Fail(1, "货主没有申请结束该订单");
        if (yes(b, "accept")) {
            finishBid(x);
            x.ifFinish = 0;
            return ok("订单已结束").p("orderStatusId", x.order.statusId);
        }
        x.ifFinish = -1;
        return ok("已拒绝结束订单");
    }

    M cpIssueBill(JsonObject b) {
        Tran t = tran(null, str(b, "tranId"));
        PayBill prev = t.bill;
        if (prev != null && "5".equals(prev.payStatus)) throw new Fail(1, "该运单已有待支付的账单");
        int type;
        if (t.statusId == 207) {
            if (!"1".equals(t.bid.settlementLink)) throw new Fail(1, "该订单为卸货后结算，运单完成后才能出账");
            if (prev != null) throw new Fail(1, "该运单已出过预付账单");
            type = 2;
        } else if (t.statusId == 211) {
            if (prev != null && prev.type != 2) throw new Fail(1, "该运单已结算");
            type = prev != null ? 4 : 1;
        } else throw new Fail(1, "运单当前状态（" + tranStatusName(t.statusId) + "）不能出账");
        PayBill p = new PayBill();
        p.payBillId = nextBill++;
        p.tran = t;
        p.type = type;
        p.addTime = now();
        String mark = t.bid.order.settleMark;
        BigDecimal pick = decOr0(t.pickQty, "装货量"), deliver = decOr0(t.deliverQty, "卸货量");
        if (type == 2 || "0".equals(mark)) p.quantity = pick;
        else if ("1".equals(mark)) p.quantity = deliver;
        else p.quantity = pick.min(deliver);
        p.taxPrice = dec(t.bid.taxPrice, "单价");
        p.tallying = decOr0(str(b, "tallyingCost"), "理货费");
        p.handling = decOr0(str(b, "handlingCost"), "装卸费");
        p.agency = decOr0(str(b, "agencyCost"), "代理费");
        p.other = decOr0(str(b, "otherCost"), "其他费用");
        p.delay = type == 2 ? BigDecimal.ZERO : decOr0(str(b, "delayCost"), "滞期费");
        p.damage = type == 2 ? BigDecimal.ZERO : decOr0(str(b, "damageCost", "damageAmount"), "扣款金额");
        if (type != 2 && empty(str(b, "damageCost", "damageAmount")) && !empty(t.damageAmount))
            p.damage = dec(t.damageAmount, "扣款金额");
        p.deposit = type != 2 && t.bid.isDeposit == 1 && t.depositPayFlag == 0 ? decOr0(t.bid.deposit, "保证金")
                : BigDecimal.ZERO;
        p.payCost = p.quantity.multiply(p.taxPrice).add(p.tallying).add(p.handling).add(p.agency).add(p.other);
        p.receiveCost = empty(str(b, "amount")) ? p.payCost : dec(str(b, "amount"), "申报金额");
        p.receiptsStatus = "0".equals(str(b, "receiptsStatus")) ? "0" : "1";
        bills.put(p.payBillId, p);
        t.bill = p;
        notify(t, "运单" + t.tranNo + "的" + (type == 2 ? "预付款" : type == 4 ? "尾款" : "结算") + "账单已生成，请确认支付");
        return ok("账单已生成").p("payBillId", p.payBillId).p("type", type).p("payAmount", money(amount(p)));
    }

    M cpApproveReceipts(JsonObject b) {
        PayBill p = bill(null, integer(b, "账单编号", "payBillId"));
        if ("1".equals(p.receiptsStatus)) throw new Fail(1, "回单已审核通过");
        p.receiptsStatus = "1";
        return ok("回单审核通过");
    }

    M cpRecharge(JsonObject b) {
        Account a = accounts.get(need(b, "用户名", "userName"));
        if (a == null) throw new Fail(1, "该账号未注册");
        BigDecimal amt = positive(str(b, "amount"), "充值金额");
        a.company.in = a.company.in.add(amt);
        a.company.use = a.company.use.add(amt);
        return ok("充值成功").p("totalUseAmount", money(a.company.use));
    }

    M cpAddShip(JsonObject b) {
        Carrier c = carrier(need(b, "承运方名称", "companyName", "cpName"), str(b, "phone"), null);
        String name = need(b, "船名", "shipName");
        for (Ship s : ships.values()) if (s.shipName.equals(name)) throw new Fail(1, "船名已存在");
        Ship s = newShip(c, name);
        fillShip(s, b);
        return ok("船舶已登记").p("shipId", s.shipId);
    }

    M cpShipSail(JsonObject b) {
        Ship s;
        if (!empty(str(b, "shipId"))) {
            s = ships.get(id(str(b, "shipId"), "船舶编号"));
            if (s == null) throw new Fail(1, "船舶不存在");
        } else s = shipByName(need(b, "船名", "shipName"));
        ShipSail ss = new ShipSail();
        ss.shipSailId = nextShipSail++;
        ss.ship = s;
        ss.emptyDate = need(b, "空船日期", "emptyDate");
        if (parseTime(ss.emptyDate) == null) throw new Fail(1, "空船日期格式不正确");
        ss.offsetDays = empty(str(b, "offsetDays")) ? "0" : str(b, "offsetDays");
        ss.loadQty = empty(str(b, "loadQty")) ? s.loadQty : str(b, "loadQty");
        ss.emptyPort = need(b, "空船港", "emptyPort");
        ss.destPort = nz(str(b, "destPort"));
        ss.linkPhone = empty(str(b, "linkPhone")) ? s.carrier.phone : str(b, "linkPhone");
        ss.sailStatus = empty(str(b, "sailStatus")) ? 1 : integer(b, "状态", "sailStatus");
        shipSails.put(ss.shipSailId, ss);
        return ok("船期已发布").p("shipSailId", ss.shipSailId);
    }

    M cpVersion(JsonObject b) {
        versionId = integer(b, "版本号", "versionId", "version_id");
        versionUrl = nz(str(b, "url"));
        versionMessage = nz(str(b, "message"));
        return ok("已发布").p("version_id", versionId);
    }

    M cpClock(JsonObject b) {
        long minutes = integer(b, "分钟数", "minutes");
        if (minutes < 0) throw new Fail(1, "时间不能倒退");
        clockOffset += minutes * 60000L;
        tick();
        return ok("时间已前进").p("now", time(now()));
    }
}
