/*
 * Write-once request body with no getters or setters; the constructor order is loanPurposeCode,
 * applyAmount, orderCode, productCode, applyPeriod, which differs from OrderBean, so an OrderBean
 * call's argument order cannot be copied here.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 修改已有订单的请求体, the same loan fields as OrderBean plus the orderCode.
 */
public class UpdateOrder {
    private String loanPurposeCode; //贷款用途编码
    private String applyAmount;     //申请金额
    private String orderCode;
    private String productCode;     //贷款产品码
    private int applyPeriod;        //申请期限

    public UpdateOrder(String loanPurposeCode, String applyAmount, String orderCode, String productCode, int applyPeriod) {
        this.loanPurposeCode = loanPurposeCode;
        this.applyAmount = applyAmount;
        this.orderCode = orderCode;
        this.productCode = productCode;
        this.applyPeriod = applyPeriod;
    }
}
