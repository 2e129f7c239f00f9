/*
 * Inherits the id and name of CoBean and adds no members.
 */
package org.cysatra.sqlite.page.bean;

public class FamilyBean extends CoBean {
}
