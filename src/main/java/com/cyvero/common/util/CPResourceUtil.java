package com.cyvero.common.util;

import com.cyvero.common.bean.common.CountryCodeBean;

import java.util.List;

public class CPResourceUtil {

    public static List<CountryCodeBean> codeBeanList;
}
