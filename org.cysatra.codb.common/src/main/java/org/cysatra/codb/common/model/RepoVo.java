package org.cysatra.codb.common.model;

/**
 * A dependent component or an example of a repository source (RepoSource); no member is read yet.
 */
public class RepoVo {
}
