/*
 * Read-only order summary with getters only. orderAmount and term are strings, so any arithmetic
 * or formatting needs parsing first, while statusCode is an int that stays 0 when never set.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 申请记录中的一笔订单. statusCode drives the buttons, status is the text shown.
 */
public class OrderInfo {
    private String orderCode;
    private String orderAmount;  //申请金额, a numeric string
    private String applyDate;
    private String term;         //期数
    private String status;       //状态描述
    private int statusCode;      //状态码

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getTerm() {
        return term;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
