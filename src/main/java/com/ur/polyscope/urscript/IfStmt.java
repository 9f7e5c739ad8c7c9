/*
 * Represents a conditional: a condition value, a non-empty list of statements for the true branch,
 * and a possibly empty list for the else branch. Jackson maps the three keys in that order and
 * omits null fields. traverse visits the condition and then both branches. equals, hashCode and
 * toString fold in all three fields after the parent's result.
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
@JsonPropertyOrder({ "condition", "if_statements", "else_statements" })
public class IfStmt extends CodeLink {

	@JsonProperty("condition")
	@Valid
	@NotNull
	private Factor condition;
	// Size(min = 1) together with NotNull makes validation reject both a missing and an empty true
	// branch, so a freshly constructed IfStmt fails until at least one statement is added.
	@JsonProperty("if_statements")
	@Size(min = 1)
	@Valid
	@NotNull
	private List<Statement> ifStatements = new ArrayList<Statement>();
	// No NotNull here, so a null or empty else list both pass validation, but traverse iterates it
	// without a null check, so keep it non-null.
	@JsonProperty("else_statements")
	@Size(min = 0)
	@Valid
	private List<Statement> elseStatements = new ArrayList<Statement>();

	@JsonProperty("condition")
	public Factor getCondition() {
		return condition;
	}

	@JsonProperty("condition")
	public void setCondition(Factor condition) {
		this.condition = condition;
	}

	@JsonProperty("if_statements")
	public List<Statement> getIfStatements() {
		return ifStatements;
	}

	@JsonProperty("if_statements")
	public void setIfStatements(List<Statement> ifStatements) {
		this.ifStatements = ifStatements;
	}

	@JsonProperty("else_statements")
	public List<Statement> getElseStatements() {
		return elseStatements;
	}

	@JsonProperty("else_statements")
	public void setElseStatements(List<Statement> elseStatements) {
		this.elseStatements = elseStatements;
	}

	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
		if (getCondition() != null)
			getCondition().traverse(visitor);
		
		// Both branches are visited back to back with nothing marking the boundary, so a visitor
		// that must know which branch a statement is in has to consult getIfStatements and
		// getElseStatements.
		for (Statement element : getIfStatements())
			element.traverse(visitor);
		
		for (Statement element : getElseStatements())
			element.traverse(visitor);
		
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("condition", condition).append("ifStatements", ifStatements).append("elseStatements", elseStatements).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(condition).append(ifStatements).append(elseStatements).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof IfStmt) == false) {
			return false;
		}
		IfStmt rhs = ((IfStmt) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(condition, rhs.condition).append(ifStatements, rhs.ifStatements).append(elseStatements, rhs.elseStatements).isEquals();
	}

}
