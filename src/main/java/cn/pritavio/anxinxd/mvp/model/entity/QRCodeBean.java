/*
 * Single-field response holder read only through getUrl.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 绑定业务员二维码的返回: url is the address the QR code carries.
 */
public class QRCodeBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
