/*
 * Write-once request body: the constructor takes all eight values in a fixed order, and the class
 * has no getters or setters, so an instance cannot be changed after it is built.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 新建借款订单的请求体. The amount is a string formatted "0.00".
 */
public class OrderBean {
    private String deviceId;        //设备 Android ID
    private int deviceType;
    private String loanPurposeCode; //贷款用途编码
    private String applyAmount;     //申请金额
    private String productCode;     //贷款产品码
    private int applyPeriod;        //申请期限
    private String latitude;
    private String longitude;

    /**
     * Argument order matters: loanPurposeCode comes before applyAmount and productCode before
     * applyPeriod, and the two adjacent String coordinates are easy to swap.
     */
    public OrderBean(String deviceId, int deviceType, String loanPurposeCode, String applyAmount,
                     String productCode, int applyPeriod, String latitude, String longitude) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.loanPurposeCode = loanPurposeCode;
        this.applyAmount = applyAmount;
        this.productCode = productCode;
        this.applyPeriod = applyPeriod;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
