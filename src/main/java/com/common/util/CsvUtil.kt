package com.common.util

import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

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
     * Exports come as UTF-8 (WeChat, with a BOM) or GBK (Alipay): the text is read as UTF-8 and
     * read again as GBK when it is not valid UTF-8.
     */
    fun readLines(file: File): List<String> {
        val bytes = file.readBytes()
        val text = try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            String(bytes, Charset.forName("GBK"))
        }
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
        fields.add(sb.toString().trim())
        return fields
    }
}
