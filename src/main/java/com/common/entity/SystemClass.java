/*
 * Lists built-in transaction classes with ids banded by kind: 10001 to 19999 for expense, 20001 to
 * 29999 for income, and 30001 to 39999 for asset transfer. The instance checks each test whether a
 * constant's id falls inside one band, and isSystem tests whether any raw id lies in the wider 0
 * to 99999 range.
 */
package com.common.entity;

public enum SystemClass {
    CATERING(10001, "餐饮"),
    TRANSPORTATION(10002, "交通"),
    DAILY_GOODS(10003, "日用"),
    SHOPPING(10004, "购物"),
    SNACKS(10005, "零食"),
    DRINK(10006, "饮品"),
    VEGETABLE(10007, "蔬菜"),
    FRUITS(10008, "水果"),
    CLOTHES(10009, "服饰"),
    ENTERTAINMENT(10010, "娱乐"),
    COSMETOLOGY(10011, "美容"),
    COMMUNICATION(10012, "通讯"),
    MEDICAL_CARE(10013, "医疗"),
    STUDY(10014, "学习"),
    GAME(10015, "游戏"),
    EXPEND_RED_ENVELOPE(10016, "红包"),
    FAMILY(10017, "家庭"),
    HOUSING(10018, "住房"),
    EXPRESS(10019, "快递"),
    SOCIAL(10020, "社交"),
    GIFT(10021, "礼品"),
    PETS(10022, "宠物"),
    AUTOMOBILE(10023, "汽车"),
    DIGITAL(10024, "数码"),
    BOOK(10025, "书籍"),
    CHASING_STARS(10026, "追星"),
    WORKING(10027, "办公"),
    SPORT(10028, "运动"),
    EXPEND_CASH_GIFT(10029, "礼金"),
    DONATION(10030, "捐赠"),
    LOTTERY(10031, "彩票"),
    /**
     * The x9999 "other" entries close each band, and names repeat across bands, for example 红包 and
     * 礼金, so a name alone is ambiguous.
     */
    EXPEND_OTHER(19999, "其它"),

    INCOME_RED_ENVELOPE(20001, "红包"),
    SALARY(20002, "工资"),
    BONUS(20003, "奖金"),
    FINANCING(20004, "理财"),
    DIVIDEND(20005, "分红"),
    INCOME_CASH_GIFT(20006, "礼金"),
    INCOME_OTHER(29999, "其它"),
    ASSET_TRANSFER(30001, "资产账户转账"),
    CREDIT_REPAY(30002, "信用还款"),
    ASSET_TRANSFER_OTHER(39999, "其它"),
    ;

    public final long id;
    public final String name;

    SystemClass(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * 是否支出的一级分类
     */
    public boolean isCategoryExpand() {
        // The bounds come from the first and last constants of the band, so a new expense class
        // must keep its id between 10001 and 19999; DONATION at 10030 passes, while SALARY at
        // 20002 fails.
        return this.id >= CATERING.id && this.id <= EXPEND_OTHER.id;
    }

    /**
     * 是否收入的一级分类
     */
    public boolean isCategoryIncome() {
        return this.id >= INCOME_RED_ENVELOPE.id && this.id <= INCOME_OTHER.id;
    }

    /**
     * 是否资产转账的一级分类
     */
    public boolean isCategoryAssetTransfer() {
        return this.id >= ASSET_TRANSFER.id && this.id <= ASSET_TRANSFER_OTHER.id;
    }

    /**
     * 是否系统分类
     */
    public static boolean isSystem(final long classId) {
        // This works on raw ids, so it also accepts ids that have no constant here, such as 0 or
        // 50000.
        return classId >= 0L && classId <= 99999L;
    }
}
