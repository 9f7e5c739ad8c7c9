/*
 * Describes the parameters of a declaration: plain parameter names followed by named parameters
 * written as assignments. Jackson maps the "identifiers" and "named" keys in that order, skipping
 * a list only when it is null. traverse, equals, hashCode and toString each combine the parent's
 * behaviour with both lists.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "identifiers", "named" })
public class FormalParameters extends CodeLink {

	// Size(min = 0) admits an empty list of either kind, so a declaration with only plain or only
	// named parameters validates; both lists start empty rather than null.
	@JsonProperty("identifiers")
	@Size(min = 0)
	@Valid
	private List<Identifier> identifiers = new ArrayList<Identifier>();
	// Valid cascades bean validation into every entry of this list, just as for the identifiers.
	@JsonProperty("named")
	@Size(min = 0)
	@Valid
	private List<AssignStmtOnly> named = new ArrayList<AssignStmtOnly>();

	@JsonProperty("identifiers")
	public List<Identifier> getIdentifiers() {
		return identifiers;
	}

	@JsonProperty("identifiers")
	public void setIdentifiers(List<Identifier> identifiers) {
		this.identifiers = identifiers;
	}

	@JsonProperty("named")
	public List<AssignStmtOnly> getNamed() {
		return named;
	}

	@JsonProperty("named")
	public void setNamed(List<AssignStmtOnly> named) {
		this.named = named;
	}

	@Override
	public void traverse(Visitor visitor) {
		// Visits this node, then every plain name in order, then every named parameter; the loops
		// have no null check, so a null list passed to a setter makes traverse throw
		// NullPointerException.
		visitor.visit(this);
		for (Identifier element : getIdentifiers())
			element.traverse(visitor);
		for (AssignStmtOnly element : getNamed())
			element.traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("identifiers", identifiers).append("named", named).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(identifiers).append(named).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof FormalParameters) == false) {
			return false;
		}
		FormalParameters rhs = ((FormalParameters) other);
		// List equality is element-wise and order-sensitive, so the same parameters declared in a
		// different order are not equal.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(identifiers, rhs.identifiers).append(named, rhs.named).isEquals();
	}

}
