/*
 * Plain request bodies for the backend, each a class made only of constructor properties. An API
 * object fills one in, turns it into JSON with JsonUtil and posts it, as CategoryApi does with
 * ClassRequest and ClassUpdateRequest. Every class named with Request except AutoBillRequest
 * carries device_info as its first property. The update requests pair a fields list with an entity
 * holding the new values.
 */
package com.common.bean

import com.common.entity.UserAccount
import com.common.entity.UserAccountBudget
import com.common.entity.UserAsset
import com.common.entity.UserTransaction

class JustDeviceRequest(val device_info: String)

class CreateEmailRequest(val device_info: String, val create: Boolean)

class OrderQueryRequest(val order_id: String, val device_info: String, val trade_no: String, val receipt: String)

class QueryEmailRequest(
    val device_info: String, val limit: Int, val offset: Int, val status: List<Int>, val keyword: String?, val address: String
)

class SendCodeRequest(val device_info: String, val phone: String, val country_code: String, val region: String)

class VerifyCodeRequest(val device_info: String, val phone: String, val code: String, val country_code: String, val region: String)

class CreateOrderRequest(val device_info: String, val pay_method: String, val product_code: String)

class MobTechRequest(val device_info: String, val phone: String, val token: String, val secret: String)

class GetConfigRequest(val device_info: String, val module: String)

class GetEmailRequest(val device_info: String, val account: String, val attachments: Boolean, val urls: Boolean, val id: String)

class FeedbackRequest(val device_info: String, val params: Map<String, String>)

class AccountBookRequest(val device_info: String, val accounts: UserAccount)

/**
 * The fields list names which properties of the entity are being changed; in CategoryApi, a rename
 * sends only "name" with an item that carries just id and name.
 */
class AccountBookUpdateRequest(val device_info: String, val fields: List<String>, val accounts: UserAccount)

class AssetRequest(val device_info: String, val asset: UserAsset)

class AssetUpdateRequest(val device_info: String, val fields: List<String>, val asset: UserAsset)

class TransactionLoadRequest(val device_info: String, val account_id: Long, val limit: Int, val paging_id: String?)

class TransactionAddRequest(val device_info: String, val transactions: List<UserTransaction>)

class ClassRequest(val device_info: String, val classes: UserClassItem)

class ClassUpdateRequest(val device_info: String, val fields: List<String>, val classes: UserClassItem)

/**
 * Every property defaults to null, so each caller sets only what its request needs: addCategory
 * sets category, name and icon but no id, while renameCategory sets only id and name.
 */
class UserClassItem(val id: Long? = null, val category: Int? = null, val name: String? = null, val icon: String? = null)

class BudgetUpdateRequest(val device_info: String, val fields: List<String>, val budgets: UserAccountBudget)

class DestroyRequest(val device_info: String, val code: String)

/**
 * Unlike the other requests it has no device_info; ocr nests an Ocr holding a width, a height and
 * a list of Blocks, each one text with its rectangle as x, y, w and h in Doubles.
 */
class AutoBillRequest(val platform: String, val source: String, val ocr: Ocr)

class Ocr(val width: Int, val height: Int, val blocks: List<Block>)

class Block(val rect: BlockRect, val text: String)

class BlockRect(val x: Double, val y: Double, val w: Double, val h: Double)
