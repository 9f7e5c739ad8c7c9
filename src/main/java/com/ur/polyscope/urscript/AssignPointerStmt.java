/*
 * Represents assigning the value of an expression through a pointer chain, pairing an optional
 * target chain with a required value. Jackson reads and writes the keys "pointer_chain" and
 * "expression" and omits whichever is null. traverse hands the visitor this node and then its
 * children. equals, hashCode and toString fold in both fields after the parent's result.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "pointer_chain", "expression" })
public class AssignPointerStmt extends CodeLink {

	// Has no NotNull, so validation passes when the chain is absent; when it is present, Valid
	// checks it as well.
	@JsonProperty("pointer_chain")
	@Valid
	private PointerChain pointerChain;
	// Required: bean validation reports a violation if this is null, and Valid cascades into the
	// Factor's own constraints.
	@JsonProperty("expression")
	@Valid
	@NotNull
	private Factor expression;

	@JsonProperty("pointer_chain")
	public PointerChain getPointerChain() {
		return pointerChain;
	}

	@JsonProperty("pointer_chain")
	public void setPointerChain(PointerChain pointerChain) {
		this.pointerChain = pointerChain;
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
		// The target chain is walked before the assigned expression; the null checks let a partly
		// built node, for example one still being filled by a parser, be traversed without
		// throwing.
		visitor.visit(this);
		if (getPointerChain() != null)
			getPointerChain().traverse(visitor);
		if (getExpression() != null)
			getExpression().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("pointerChain", pointerChain).append("expression", expression).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(pointerChain).append(expression).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof AssignPointerStmt) == false) {
			return false;
		}
		AssignPointerStmt rhs = ((AssignPointerStmt) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(pointerChain, rhs.pointerChain).append(expression, rhs.expression).isEquals();
	}

}
