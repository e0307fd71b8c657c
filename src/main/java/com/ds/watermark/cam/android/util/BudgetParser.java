package com.ds.watermark.cam.android.util;

import com.common.bean.BudgetAIResponseData;

import java.lang.reflect.Type;
import java.util.List;

public class BudgetParser {

    /**
     * 将 AI 返回的 JSON 字符串解析为 List<BudgetAIResponseData>
     *
     * @param jsonString AI 返回的 JSON 字符串
     * @return List<BudgetAIResponseData> 解析后的对象列表
     */
    public static List<BudgetAIResponseData> parseBudgetList(String jsonString) {
        // The anonymous subclass keeps List<BudgetAIResponseData> in its generic superclass, which
        // erasure would otherwise drop.
        Type listType = new com.google.gson.reflect.TypeToken<List<BudgetAIResponseData>>() {
        }.getType();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return (List<BudgetAIResponseData>) gson.fromJson(jsonString, listType);
    }

}
