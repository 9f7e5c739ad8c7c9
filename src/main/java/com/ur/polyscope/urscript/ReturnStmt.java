/*
 * Represents a return as a JSON-mapped tree node with one optional value. When the value is null,
 * the JSON object is empty, traverse visits only the statement itself, and any two such statements
 * are equal.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Return statement, with an optional value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "expression" })
public class ReturnStmt extends CodeLink {

	// There is no @NotNull, so a return without a value passes validation; @Valid checks the value
	// only when one is set.
	@JsonProperty("expression")
	@Valid
	private Factor expression;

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
		visitor.visit(this);
		// A bare return stops here; otherwise the value is walked after the statement itself.
		if (getExpression() != null)
			getExpression().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("expression", expression).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(expression).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof ReturnStmt) == false) {
			return false;
		}
		ReturnStmt rhs = ((ReturnStmt) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(expression, rhs.expression).isEquals();
	}

}
