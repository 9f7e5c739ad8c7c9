/*
 * Models a halt as a leaf node with no fields, whose traversal only reports the node itself to the
 * visitor.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Halts the program; it has no properties and is written as an empty object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({})
public class HaltStmt extends CodeLink {

	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).toString();
	}

	@Override
	public int hashCode() {
		// The value is constant across instances, which keeps it consistent with equals.
		return new HashCodeBuilder().appendSuper(super.hashCode()).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof HaltStmt) == false) {
			return false;
		}
		// Only the type check above decides the result, since neither this class nor the base adds
		// fields; every HaltStmt equals every other.
		return new EqualsBuilder().appendSuper(super.equals(other)).isEquals();
	}

}
