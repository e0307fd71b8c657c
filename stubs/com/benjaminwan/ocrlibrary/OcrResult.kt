// Stand-in for benjaminwan's OcrLibrary result classes: the text blocks found, each with its corner points and text.
package com.benjaminwan.ocrlibrary

data class OcrResult(val textBlocks: ArrayList<TextBlock>)

data class TextBlock(val boxPoint: ArrayList<Point>, val text: String)

data class Point(val x: Int, val y: Int)
