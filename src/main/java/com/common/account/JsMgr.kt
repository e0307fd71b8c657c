/*
 * Wraps the given JavaScript in a fixed HTML page and writes it to parse_js.html in the app's
 * files directory, overwriting it on each call; getHtmlFile returns that same path.
 */
package com.common.account

import com.common.Common
import java.io.File

object JsMgr {

    fun writeHtmlFile(jsCode: String) {
        // trimIndent runs after interpolation, so lines of a multi-line jsCode with less
        // indentation shrink the margin removed from the whole page.
        val htmlCode: String = """
            <!DOCTYPE html>
            <html lang="en">
             <head>
              <meta charset="UTF-8">
              <title>Document</title>
             </head>
             <body>
             <h1>asdfasfasfasf</h1>
            	<script>
            	 $jsCode
            	</script>
             </body>
            </html>
        """.trimIndent()
        getHtmlFile().writeText(htmlCode)
    }

    fun getHtmlFile(): File {
        return File(Common.context.filesDir, "parse_js.html")
    }

}
