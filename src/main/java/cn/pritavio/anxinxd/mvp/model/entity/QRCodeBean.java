package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 绑定业务员二维码的返回. No field is read by the app.
 */
public class QRCodeBean {
}
