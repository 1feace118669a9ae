package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 身份证识别结果. No field is read by the app.
 */
public class OCRBean {
}
