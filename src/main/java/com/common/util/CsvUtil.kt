/*
 * Reads an imported statement file into rows of string cells. readRows checks the first two bytes.
 * A zip signature sends the file to the xlsx reader, which loads the shared-string table before it
 * walks the first worksheet, so that string cells can be looked up by index. Any other file is
 * decoded by readLines and cut by splitLine. CsvItem only holds one parsed entry.
 */
package com.common.util

import android.util.Xml
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.zip.ZipFile
import org.xmlpull.v1.XmlPullParser

object CsvUtil {

    class CsvItem {
        var ts: Long = 0
        var expend: Boolean = true
        var amount: Double = 0.0
        var className: String = ""
        var classId: Long = -1
        var icon: String = ""
        var id: String = ""
        var remark: String? = null
    }

    /**
     * Rows of a CSV export, or of the first sheet when the file is an Excel .xlsx (a zip).
     */
    fun readRows(file: File): List<List<String>> {
        // An empty or one-byte file fails this check and is read as text.
        val isZip = file.inputStream().use { it.read() == 'P'.code && it.read() == 'K'.code }
        return if (isZip) readXlsx(file) else readLines(file).map { splitLine(it) }
    }

    private fun readXlsx(file: File): List<List<String>> = ZipFile(file).use { zip ->
        val shared = ArrayList<String>()
        zip.getEntry("xl/sharedStrings.xml")?.let { e ->
            val p = Xml.newPullParser().apply { setInput(zip.getInputStream(e), "UTF-8") }
            var sb: StringBuilder? = null
            while (p.next() != XmlPullParser.END_DOCUMENT) {
                // One si element may split its text over several runs, so text is appended until
                // the closing si; a string's list position equals its si order.
                if (p.eventType == XmlPullParser.START_TAG && p.name == "si") sb = StringBuilder()
                if (p.eventType == XmlPullParser.TEXT) sb?.append(p.text)
                if (p.eventType == XmlPullParser.END_TAG && p.name == "si") shared.add(sb.toString())
            }
        }
        val rows = ArrayList<List<String>>()
        val p = Xml.newPullParser().apply { setInput(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")), "UTF-8") }
        var row = ArrayList<String>()
        var col = 0
        var type = ""
        var text = StringBuilder()
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            when (p.eventType) {
                XmlPullParser.START_TAG -> when (p.name) {
                    "row" -> row = ArrayList()
                    "c" -> {
                        val ref = p.getAttributeValue(null, "r") ?: ""
                        // The leading letters of the reference are read as base 26 with A as 1,
                        // minus one: "C7" gives 2 and "AA3" gives 26; a missing reference gives
                        // -1.
                        col = ref.takeWhile { it.isLetter() }.fold(0) { n, c -> n * 26 + (c - 'A' + 1) } - 1
                        type = p.getAttributeValue(null, "t") ?: ""
                        text = StringBuilder()
                    }
                }
                XmlPullParser.TEXT -> text.append(p.text)
                XmlPullParser.END_TAG -> when (p.name) {
                    "c" -> {
                        // The sheet leaves out empty cells, so blanks are padded in until this
                        // cell sits at its own column.
                        while (row.size < col) row.add("")
                        val v = text.toString().trim()
                        // A shared index that cannot be parsed or is out of range yields an empty
                        // cell.
                        row.add(if (type == "s") shared.getOrElse(v.toIntOrNull() ?: -1) { "" }.trim() else v)
                    }
                    "row" -> rows.add(row)
                }
            }
        }
        rows
    }

    /**
     * Exports come as UTF-8 (WeChat, with a BOM) or GBK (Alipay): the text is read as UTF-8 and
     * read again as GBK when it is not valid UTF-8.
     */
    fun readLines(file: File): List<String> {
        val bytes = file.readBytes()
        val text = try {
            // REPORT makes bad bytes throw instead of becoming replacement characters, and that
            // throw is what triggers the GBK retry.
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            String(bytes, Charset.forName("GBK"))
        }
        // A trailing newline leaves a final empty line in the list.
        return text.removePrefix("\uFEFF").lines()
    }

    /**
     * Splits one CSV line; quoted fields may hold commas and doubled quotes. Fields are trimmed,
     * including the tab some exports put after each value.
     */
    fun splitLine(line: String): List<String> {
        val fields = ArrayList<String>()
        val sb = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            if (quoted) {
                // Inside quotes, a doubled quote is one literal quote; i moves here and again at
                // the end of the loop, so both characters are skipped.
                if (c == '"' && i + 1 < line.length && line[i + 1] == '"') {
                    sb.append('"'); i++
                } else if (c == '"') {
                    quoted = false
                } else {
                    sb.append(c)
                }
            } else if (c == '"') {
                quoted = true
            } else if (c == ',') {
                fields.add(sb.toString().trim()); sb.setLength(0)
            } else {
                sb.append(c)
            }
            i++
        }
        // The last field is added after the loop, so an empty line gives one empty field and "a,"
        // gives two fields.
        fields.add(sb.toString().trim())
        return fields
    }
}
