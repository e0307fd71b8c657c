/*
 * Response shapes for the same services. Each has a code that defaults to -1 and a data object
 * that defaults to an empty instance, so an instance built without arguments has code -1, empty
 * lists and strings, and zero numbers. MetaDataResponse uses the top-level MetaData, and
 * ProductListResponse uses ProductListResponseData, instead of a nested Data class.
 */
package com.common.bean

import com.common.entity.UserAccount
import com.common.entity.UserAsset
import com.common.entity.UserClass
import com.common.entity.UserTransaction

class CodeResponse(val code: Int = -1)

/**
 * A typealias creates no new type, so LogoutResponse, SendCodeResponse and CodeResponse are
 * interchangeable wherever one of them is expected.
 */
typealias LogoutResponse = CodeResponse
typealias SendCodeResponse = CodeResponse

class GetSendEmailResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val email: String = "")
}

class VerifyCodeResponse(val code: Int = -1, val data: Data = Data()) {
    /**
     * Unlike most data fields here, user_status_infos and user_info default to null instead of
     * empty values.
     */
    class Data(val user_status_infos: List<UserStatusInfo>? = null, val user_info: UserInfo? = null)
}

class UserStatusInfo(val name: String = "", val expire_time: Long = 0)

class UserInfo(val uid: String = "", val phone: String? = null)

class MetaDataResponse(val code: Int = -1, val data: MetaData = MetaData())

class MetaData(
    val system_configs: List<MetaDataResponseSystemConfig> = listOf(),
    val system_classes: List<MetaDataResponseSystemClasses> = listOf(),
    val asset_types: List<MetaDataResponseAssetType> = listOf(),
    val asset_type_categories: List<MetaDataResponseAssetTypeCategory> = listOf(),
    val banks: List<MetaDataResponseBank> = listOf(),
    val class_icons: List<MetaDataResponseClassIcon> = listOf()
)

class MetaDataResponseSystemConfig(val name: String = "", val content: String = "")

class MetaDataResponseSystemClasses(val id: Long = 0, val category: Int = 0, val title: String = "", val icon_url: String = "")

/**
 * cardName and cardIcon are vars that start as null, so they can be filled in after the object is
 * built.
 */
class MetaDataResponseAssetType(
    val type: String = "", val category: Int = 0, val title: String = "", val icon_url: String = "",
    var cardName: String? = null, var cardIcon: String? = null
)

class MetaDataResponseAssetTypeCategory(val category: Int = 0, val name: String = "")

class MetaDataResponseBank(val title: String = "", val icon_url: String = "")

class MetaDataResponseClassIcon(val icon_url: String = "")

class OrderQueryResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val order_status: String = "")
}

class QueryEmailResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val emails: List<Email> = listOf())
    class Email(val id: String = "", val create_time: Long = 0)
}

class CreateOrderResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val order_id: String = "", val payload: String = "")
}

class GetEmailResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val email: Email = Email())
    /**
     * Gives the paths data.email.attachments[].base64 and data.email.urls[].url.
     */
    class Email(val attachments: List<Attachment> = listOf(), val urls: List<Url> = listOf())
    class Attachment(val base64: String = "")
    class Url(val url: String = "")
}

class ProductListResponse(val code: Int = -1, val data: ProductListResponseData = ProductListResponseData())

/**
 * discounts and primaries hold the Java ProductInfo type, whose fields stay null unless filled
 * reflectively.
 */
class ProductListResponseData(
    val profile: String = "", val category_discount_expire_in: Long = 0,
    val discounts: List<ProductInfo> = listOf(), val primaries: List<ProductInfo> = listOf()
)

class ClassLoadResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val user_classes: List<UserClass> = listOf())
}

/**
 * user_class is the nullable UserClassItem also used by ClassRequest, and it defaults to null.
 */
class ClassResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val user_class: UserClassItem? = null)
}

class AccountBookResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val account: UserAccount = UserAccount())
}

class AccountBookLoadResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val accounts: List<UserAccount> = listOf())
}

class AssetResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val asset: UserAsset = UserAsset())
}

class AssetLoadResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val assets: List<UserAsset> = listOf())
}

class TransactionLoadResponse(val code: Int = -1, val data: Data = Data()) {
    /**
     * paging_id defaults to null, which is the same nullable type that TransactionLoadRequest
     * sends back.
     */
    class Data(val paging_id: String? = null, val transactions: List<UserTransaction> = listOf())
}

class TransactionAddResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val transactions: List<UserTransaction> = listOf())
}

class UploadImageResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val images: List<UploadImageResponseImage> = listOf())
}

class UploadImageResponseImage(val url: String = "")
