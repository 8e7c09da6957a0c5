/*
 * Turns a grid of single-channel values into a semi-transparent color map and lays it over another
 * bitmap. createColorBitmap fills colorTable through initColorTable, maps each value with colorFor
 * and packs it as an ARGB pixel. mergeBitmaps then stretches that overlay to the background's size
 * through scaleBitmap and draws it on top.
 */
package com.obrora.uikit.chart.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import android.util.Log

object ChartBitmapUtils {
    /**
     * Rows of r, g, b, 150 indexed by value; each initColorTable call appends another 256 rows,
     * and colorFor reads only indices up to 255.
     */
    private val colorTable = mutableListOf<List<Int>>()
    /**
     * Values 13 to 255 take their table color with alpha 150; anything else, negatives included,
     * becomes fully transparent white.
     */
    private fun colorFor(value: Int) = if (value in 13..255) {
        val c = colorTable[value]
        listOf(c[0], c[1], c[2], 150)
    } else {
        listOf(255, 255, 255, 0)
    }

    private fun initColorTable() {
        for (i in 0 until 256) {
            val num = i
            var r: Int = 0
            var g: Int = 0
            var b: Int = 0
            // Blue falls and green rises over 0 to 127, then red rises and green falls over 128 to
            // 255: 64 gives (0, 128, 128) and 200 gives (144, 112, 0).
            if(num<128){
                r = 0
            }else{
                r = 2 * num -256
            }
            if(num<128){
                g = 2 * num
            }else{
                g = 512 - 2 * num
            }
            if(num<128){
                b = 256 - 2 * num
            }else{
                b = 0
            }
            // Only value 128 reaches 512 - 256 = 256 here, which is clamped to fit one byte.
            if(g == 256){
                g = 255
            }
            val j = listOf(r,g,b,150)
            colorTable.add(j)
        }
        Log.d("TAG", "initColorArr: ${colorTable.size}")
    }

    private fun scaleBitmap(bm: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val width = bm.width;
        val height = bm.height;
        val matrix = Matrix()
        val scaleWidht =   targetWidth * 1.0f / width
        val scaleHeight =   targetHeight * 1.0f/ height
        matrix.postScale(scaleWidht, scaleHeight, 0f, 0f);
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bm, matrix, Paint());
        return bitmap
    }

    fun decodeBase64(base64Data: String): Bitmap {
        val byteArr = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
    }

    fun createColorBitmap(width: Int, height: Int, grayPixel: IntArray): Bitmap {
        initColorTable()
        // Sized from width and height, not from grayPixel; slots that grayPixel does not reach
        // stay 0, which is fully transparent.
        val colorPixel = IntArray(width * height)
        for (i in grayPixel.indices) {
            val color = colorFor(grayPixel[i])
            colorPixel[i] =
                (color[3] shl 24) or (color[0] shl 16) or (color[1] shl 8) or color[2]
        }
        return Bitmap.createBitmap(colorPixel, width, height, Bitmap.Config.ARGB_8888)
    }

    fun mergeBitmaps(background: Bitmap, foreground: Bitmap): Bitmap {
        val width = background.width
        val height = background.height
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawBitmap(background, 0f, 0f, null)
        // The result takes the background's size, and the foreground is stretched on both axes to
        // cover it, so its aspect ratio is not kept.
        canvas.drawBitmap(scaleBitmap(foreground, width, height), 0f, 0f, null)
        return bmp
    }
}
