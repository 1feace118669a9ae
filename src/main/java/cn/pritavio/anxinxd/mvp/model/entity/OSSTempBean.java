/*
 * Read-only temporary credential triple (key id, key secret and security token), exposed through
 * getters only and never changed after creation.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * OSS 临时凭证 (STS), used to build the OSS credential provider.
 */
public class OSSTempBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
