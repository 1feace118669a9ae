package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 订单号, returned when an order is created, updated or submitted.
 */
public class OrderCode {
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }
}
