/*
 * Holds the arguments of a call as two ordered lists, positional values and name-to-value
 * assignments, and lets a visitor walk them. Jackson maps the JSON keys "positionals" and "named"
 * onto the lists and writes them in that order. It leaves out a list only when it is null. equals,
 * hashCode and toString combine the parent's result with both lists.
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
@JsonPropertyOrder({ "positionals", "named" })
public class ActualParameters extends CodeLink {

	// Both lists start empty, so an instance with no arguments serializes as two empty arrays
	// rather than omitting the keys; Size(min = 0) accepts any length and Valid cascades bean
	// validation into every element.
	@JsonProperty("positionals")
	@Size(min = 0)
	@Valid
	private List<Factor> positionals = new ArrayList<Factor>();
	@JsonProperty("named")
	@Size(min = 0)
	@Valid
	private List<AssignStmtOnly> named = new ArrayList<AssignStmtOnly>();

	@JsonProperty("positionals")
	public List<Factor> getPositionals() {
		return positionals;
	}

	@JsonProperty("positionals")
	public void setPositionals(List<Factor> positionals) {
		this.positionals = positionals;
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
		// Pre-order walk: the visitor sees this node first, then every positional argument in list
		// order, then every named one. The loops have no null check, so neither list may be set to
		// null before traverse runs.
		visitor.visit(this);
		for (Factor element : getPositionals())
			element.traverse(visitor);		
		for (AssignStmtOnly element : getNamed())
			element.traverse(visitor);		
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("positionals", positionals).append("named", named).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(positionals).append(named).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof ActualParameters) == false) {
			return false;
		}
		ActualParameters rhs = ((ActualParameters) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(positionals, rhs.positionals).append(named, rhs.named).isEquals();
	}

}
