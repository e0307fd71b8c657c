/*
 * A named list type for TestItem values, with ArrayList's behavior unchanged.
 */
package com.common.account

class TestItemList : ArrayList<TestItem>()
