/*
 * Holds one operator application as a JSON-mapped tree node, written in the order operator,
 * expression1, expression2, with null operands left out. Validation requires the operator and the
 * first operand, while the second is optional, which is how a unary operation is stored. traverse
 * visits the operation and then its operands from left to right, and equals and hashCode compare
 * the operator and both operands.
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
 * An operation: a binary one on expression1 and expression2, or a unary one on expression1 alone.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "operator", "expression1", "expression2" })
public class Expression extends CodeLink {

	// Stored as a plain string; no constraint here limits which operator text is accepted.
	@JsonProperty("operator")
	@NotNull
	private String operator;
	@JsonProperty("expression1")
	@Valid
	@NotNull
	private Factor expression1;
	// Null for a unary operation; because it has no @NotNull, validation accepts it when absent,
	// and @Valid checks it only when it is set.
	@JsonProperty("expression2")
	@Valid
	private Factor expression2;

	@JsonProperty("operator")
	public String getOperator() {
		return operator;
	}

	@JsonProperty("operator")
	public void setOperator(String operator) {
		this.operator = operator;
	}

	@JsonProperty("expression1")
	public Factor getExpression1() {
		return expression1;
	}

	@JsonProperty("expression1")
	public void setExpression1(Factor expression1) {
		this.expression1 = expression1;
	}

	@JsonProperty("expression2")
	public Factor getExpression2() {
		return expression2;
	}

	@JsonProperty("expression2")
	public void setExpression2(Factor expression2) {
		this.expression2 = expression2;
	}

	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
		// Operands are visited from left to right, so for a - b the visitor sees the Expression,
		// then a, then b.
		if (getExpression1() != null)
			getExpression1().traverse(visitor);
		if (getExpression2() != null)
			getExpression2().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("operator", operator).append("expression1", expression1).append("expression2", expression2).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(operator).append(expression1).append(expression2).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Expression) == false) {
			return false;
		}
		Expression rhs = ((Expression) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(operator, rhs.operator).append(expression1, rhs.expression1).append(expression2, rhs.expression2).isEquals();
	}

}
