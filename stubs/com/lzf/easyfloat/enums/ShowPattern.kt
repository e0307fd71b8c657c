// Stand-in for EasyFloat's ShowPattern (com.github.princekin-f:EasyFloat): when a float window is shown.
package com.lzf.easyfloat.enums

/**
 * EasyFloat also has CURRENT_ACTIVITY, FOREGROUND and BACKGROUND.
 */
enum class ShowPattern { ALL_TIME }
