package cn.pritavio.anxinxd.app.tag;

/**
 * Event for tag "pbocTag": credit authorisation has finished.
 */
public class PbocTag {
}
