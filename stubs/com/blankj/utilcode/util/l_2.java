// Stand-in for utilcode's JSON helper.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class l_2 {
    public static <T> T b(String json, Type type) { return new Gson().fromJson(json, type); }
}
