/*
 * Holds one name string as a leaf JSON node with the single property name; traverse only reports
 * the node itself, and equality is by the name text.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "name" })
public class Identifier extends CodeLink {

	// Required by validation; equality compares the exact string, so names that differ only in
	// case are different identifiers.
	@JsonProperty("name")
	@NotNull
	private String name;

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	// Leaf node: there is nothing below it, so traversal stops here.
	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("name", name).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(name).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Identifier) == false) {
			return false;
		}
		Identifier rhs = ((Identifier) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(name, rhs.name).isEquals();
	}

}
