/*
 * Represents a list literal as an ordered, non-empty list of element values that a visitor walks
 * in order; Jackson maps it to a single "expressions" key.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("expressions")
public class ListExpr extends CodeLink {

	/**
	 * The list starts empty, which Size(min = 1) rejects, so a new instance fails validation until
	 * an element is added; null fails NotNull.
	 */
	@JsonProperty("expressions")
	@Size(min = 1)
	@Valid
	@NotNull
	private List<Factor> expressions = new ArrayList<Factor>();

	@JsonProperty("expressions")
	public List<Factor> getExpressions() {
		return expressions;
	}

	@JsonProperty("expressions")
	public void setExpressions(List<Factor> expressions) {
		this.expressions = expressions;
	}

	@Override
	public void traverse(Visitor visitor) {
		// Pre-order: this node, then each element left to right; a null list would throw
		// NullPointerException here.
		visitor.visit(this);
		for (Factor element : getExpressions())
			element.traverse(visitor);		
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("expressions", expressions).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(expressions).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof ListExpr) == false) {
			return false;
		}
		ListExpr rhs = ((ListExpr) other);
		// Element order counts, so lists built from [1, 2] and [2, 1] are unequal.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(expressions, rhs.expressions).isEquals();
	}

}
