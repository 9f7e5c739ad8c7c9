/*
 * Holds one assignment as a JSON-mapped tree node. Jackson reads and writes its three properties
 * in the fixed order modifier, identifier, expression, and leaves out any that are null. Bean
 * Validation requires the identifier and the expression, and through @Valid it also checks inside
 * them. traverse hands this node to the visitor first and then walks the target name and the
 * value. equals and hashCode compare all three fields by value, so two separately parsed copies of
 * the same assignment are equal.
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
 * Assignment statement; modifier is "global" or "local", and absent for a plain assignment.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "modifier", "identifier", "expression" })
public class AssignStmt extends CodeLink {

	// Optional and unconstrained: any string passes validation, and when it is null the JSON
	// output has no modifier key.
	@JsonProperty("modifier")
	private String modifier;
	@JsonProperty("identifier")
	@Valid
	@NotNull
	private Identifier identifier;
	@JsonProperty("expression")
	@Valid
	@NotNull
	private Factor expression;

	@JsonProperty("modifier")
	public String getModifier() {
		return modifier;
	}

	@JsonProperty("modifier")
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	@JsonProperty("identifier")
	public Identifier getIdentifier() {
		return identifier;
	}

	@JsonProperty("identifier")
	public void setIdentifier(Identifier identifier) {
		this.identifier = identifier;
	}

	@JsonProperty("expression")
	public Factor getExpression() {
		return expression;
	}

	@JsonProperty("expression")
	public void setExpression(Factor expression) {
		this.expression = expression;
	}

	@Override
	public void traverse(Visitor visitor) {
		// The node is visited before its children, so a visitor sees the assignment, then the
		// name, then the value.
		visitor.visit(this);
		if (getIdentifier() != null)
			getIdentifier().traverse(visitor);
		if (getExpression() != null)
			getExpression().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("modifier", modifier).append("identifier", identifier).append("expression", expression).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(modifier).append(identifier).append(expression).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof AssignStmt) == false) {
			return false;
		}
		AssignStmt rhs = ((AssignStmt) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(modifier, rhs.modifier).append(identifier, rhs.identifier).append(expression, rhs.expression).isEquals();
	}

}
