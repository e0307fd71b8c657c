// Stand-in for EasyFloat's SidePattern: the screen side a float window keeps to.
package com.lzf.easyfloat.enums

/**
 * EasyFloat has many more side patterns.
 */
enum class SidePattern { RESULT_RIGHT }
