/*
 * Two static helpers that read an image file, shrink it and write it as a JPEG to another path.
 * compressPicture downsamples while decoding, by a whole-number factor taken from the longer side.
 * zoomImage decodes at full size and scales to an exact width and height. Both return without
 * output when the source does not decode, and both delete the output path after an IOException.
 */
package com.ixvono.water.owner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * 保存压缩后的图片
     *
     * @param src           压缩前的图片路径
     * @param filePath      压缩后的图片路径
     * @param requestWidth  压缩到指定的宽度
     * @param requestHeight 压缩到指定的高度
     * @param quality 压制质量
     */
    public static void compressPicture(String src, String filePath, int requestWidth,
                                   int requestHeight, int quality) {
        try{
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(src, options);
            int width = options.outWidth;//获取图片的原始宽度
            int height = options.outHeight;//获取图片的原始高度
            int sampleSize = 1;//初始化压缩率为1
            // The factor uses integer division. A 4000x3000 image with requestWidth 1000 gives 4,
            // but 1500 wide against 1000 gives 1, so there is no reduction. A square image always
            // keeps 1.
            if(width > height && width > requestWidth) {
                //横图且宽度超出时，按宽度计算压缩比率
                sampleSize = width / requestWidth;
            } else if(width < height && height > requestHeight) {
                sampleSize = height / requestHeight;
            }
            // 设置好缩放比例后，加载图片进内存
            options.inSampleSize = sampleSize;//设置压缩比率
            // The second pass decodes the pixels at the chosen sample size.
            options.inJustDecodeBounds = false;
            Bitmap bm = BitmapFactory.decodeFile(src, options);
            if (bm == null) {
                // Missing or not an image: no output file is made.
                return;
            }
            OutputStream out = new FileOutputStream(filePath);//保存压缩后的图片文件
            //把压缩后的数据bm存入磁盘压缩质量为quality
            boolean written = bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
            bm.recycle();
            // A false result from compress is turned into an IOException so the catch below
            // deletes the partial file.
            if (!written) {
                throw new IOException("not written: " + filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A file that was not written whole is not left for the caller to take.
            new File(filePath).delete();
        }
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio can change. For example, 2000x1000 to
     * 500x500 scales by 0.25 and 0.5.
     */
    public static void zoomImage(String pathName, String fileName, int newWidth, int newHeight) {
        try{
            Bitmap bitmap = BitmapFactory.decodeFile(pathName);
            if (bitmap == null) {
                return;
            }
            //图片原始宽高
            float width = bitmap.getWidth();//获取图片的原始宽度
            float height = bitmap.getHeight();//获取图片的原始高度
            Matrix matrix = new Matrix();
            // width is a float, so this division keeps the fraction instead of truncating to 0.
            float scaleWidth = newWidth/width;
            float scaleHeight = newHeight/height;
            matrix.postScale(scaleWidth,scaleHeight);
            Bitmap bitmapNew = Bitmap.createBitmap(bitmap,0,0,(int) width,(int) height,matrix,true);
            FileOutputStream fos=new FileOutputStream(fileName);
            bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            bitmap.recycle();
            bitmapNew.recycle();
        } catch (IOException e) {
            e.printStackTrace();
            new File(fileName).delete();
        }

    }
}
