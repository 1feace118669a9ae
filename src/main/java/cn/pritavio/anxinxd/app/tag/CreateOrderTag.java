package cn.pritavio.anxinxd.app.tag;

/**
 * Event posted with tag "CreateOrder" after an order is created or updated.
 */
public class CreateOrderTag {
}
