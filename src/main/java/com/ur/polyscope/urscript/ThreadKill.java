/*
 * Models a thread kill as a node with a single identifier. Jackson maps it to the key identifier
 * and leaves it out when null, Bean Validation rejects a missing identifier and validates its
 * contents, and traverse reports this node and then descends into the identifier.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Kills the thread that the identifier holds the handle of.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "identifier" })
public class ThreadKill extends CodeLink {

	@JsonProperty("identifier")
	@Valid
	@NotNull
	private Identifier identifier;

	@JsonProperty("identifier")
	public Identifier getIdentifier() {
		return identifier;
	}

	@JsonProperty("identifier")
	public void setIdentifier(Identifier identifier) {
		this.identifier = identifier;
	}

	@Override
	public void traverse(Visitor visitor) {
		// Visiting this node first and its child after gives the pre-order that the tests check
		// across the whole tree.
		visitor.visit(this);
		if (getIdentifier() != null)
			getIdentifier().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("identifier", identifier).toString();
	}

	@Override
	public int hashCode() {
		// Combines the same fields as equals, so trees that are equal under equals hash alike,
		// provided CodeLink's own equals and hashCode agree.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(identifier).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof ThreadKill) == false) {
			return false;
		}
		ThreadKill rhs = ((ThreadKill) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(identifier, rhs.identifier).isEquals();
	}

}
