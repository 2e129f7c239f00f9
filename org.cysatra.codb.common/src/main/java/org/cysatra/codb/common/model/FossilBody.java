package org.cysatra.codb.common.model;

/**
 * Body of a fossil (repository) response (FossilResponse); no member is read yet.
 */
public class FossilBody {
}
