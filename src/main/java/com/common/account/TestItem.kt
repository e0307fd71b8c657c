/*
 * Declares an empty class with no properties or behaviour.
 */
package com.common.account

class TestItem
