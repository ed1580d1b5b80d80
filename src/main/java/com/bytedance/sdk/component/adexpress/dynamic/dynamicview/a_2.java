package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import flc.ast.bean.ColorBean;

import java.util.List;

public final class a_2 {
    public static void x(String color, List<ColorBean> list) {
        list.add(new ColorBean(color));
    }
}
