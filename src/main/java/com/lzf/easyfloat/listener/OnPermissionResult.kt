package com.lzf.easyfloat.listener

/**
 * Receives the permission state as a single boolean.
 */
interface OnPermissionResult {
    /**
     * Result
     * @param isOpen Boolean
     */
    fun permissionResult(isOpen: Boolean)
}
