/*
 * Holds fixed strings for a server: one base address and two relative request paths.
 */
package com.brivevik.aksdjfl.camera.entity;

public class ApiConfig {
    public static final String baseUrl ="http://203.0.113.10/m/";
    public static final String queryConfigByKey ="api/queryConfigByKey"; //获取服务端数据
    public static final String getPolicyInfo ="api/getPolicyInfo";
}
