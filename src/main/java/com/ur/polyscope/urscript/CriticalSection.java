/*
 * Holds the statement list of a critical section as a JSON-mapped node with a single statements
 * property. Validation needs the list to be present with at least one element, and @Valid checks
 * each statement. traverse visits the section first and then every statement in list order, and
 * equality compares the lists element by element.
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
 * The statements between enter_critical and exit_critical; at least one is required.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "statements" })
public class CriticalSection extends CodeLink {

	// Starts as an empty list, so a freshly built node fails @Size until a statement is added;
	// getStatements returns this same list, so adding to it changes the node.
	@JsonProperty("statements")
	@Size(min = 1)
	@Valid
	@NotNull
	private List<Statement> statements = new ArrayList<Statement>();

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
		for (Statement element : getStatements())
			element.traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("statements", statements).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(statements).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof CriticalSection) == false) {
			return false;
		}
		CriticalSection rhs = ((CriticalSection) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(statements, rhs.statements).isEquals();
	}

}
