// Stand-in for benjaminwan's OcrLibrary OcrEngine: the native OCR models can't run here, so it finds no text.
package com.benjaminwan.ocrlibrary

import android.content.Context
import android.graphics.Bitmap

class OcrEngine(context: Context) {
    fun detect(input: Bitmap, output: Bitmap, maxSideLen: Int): OcrResult = OcrResult(arrayListOf())
}
