/*
 * Models a loop as a condition factor plus a body of statements, read and written by Jackson with
 * keys in the order condition then statements and nulls omitted. Validation demands a condition
 * and a non-empty body and cascades into both, so faults deep inside the condition are reported
 * beneath this node. traverse goes pre-order: the loop, then the whole condition subtree, then
 * each body statement in list order.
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

/**
 * Loop statement; condition and at least one body statement are required.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "condition", "statements" })
public class WhileStmt extends CodeLink {

	@JsonProperty("condition")
	@Valid
	@NotNull
	private Factor condition;
	// There is no @NotNull here: a null list passes validation, and only an empty one is rejected
	// by @Size.
	@JsonProperty("statements")
	@Size(min = 1)
	@Valid
	private List<Statement> statements = new ArrayList<Statement>();

	@JsonProperty("condition")
	public Factor getCondition() {
		return condition;
	}

	@JsonProperty("condition")
	public void setCondition(Factor condition) {
		this.condition = condition;
	}

	@JsonProperty("statements")
	public List<Statement> getStatements() {
		return statements;
	}

	@JsonProperty("statements")
	public void setStatements(List<Statement> statements) {
		this.statements = statements;
	}

	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
		if (getCondition() != null)
			getCondition().traverse(visitor);
		// The body is iterated without a null check, so it must be non-null when traversing.
		for (Statement element : getStatements())
			element.traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("condition", condition).append("statements", statements).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(condition).append(statements).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof WhileStmt) == false) {
			return false;
		}
		WhileStmt rhs = ((WhileStmt) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(condition, rhs.condition).append(statements, rhs.statements).isEquals();
	}

}
