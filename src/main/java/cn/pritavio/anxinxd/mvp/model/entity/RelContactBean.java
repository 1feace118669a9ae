package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 联系人关系. Only declared as a field type in ContactDetailActivity.
 */
public class RelContactBean {
}
