/*
 * Represents a function call as a JSON-mapped tree node with the properties identifier and
 * actual_parameters, the second mapped to a camel-case field. The called name is required, while
 * the arguments object may be absent and is then left out of the output. traverse visits the call,
 * then the name, then the arguments, and equals and hashCode cover both parts.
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
 * A call of the function that the identifier names, with its arguments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "identifier", "actual_parameters" })
public class FunCall extends CodeLink {

	@JsonProperty("identifier")
	@Valid
	@NotNull
	private Identifier identifier;
	// Optional: validation accepts null here, and @Valid checks the arguments only when they are
	// present; the JSON key stays actual_parameters even though the Java name differs.
	@JsonProperty("actual_parameters")
	@Valid
	private ActualParameters actualParameters;

	@JsonProperty("identifier")
	public Identifier getIdentifier() {
		return identifier;
	}

	@JsonProperty("identifier")
	public void setIdentifier(Identifier identifier) {
		this.identifier = identifier;
	}

	@JsonProperty("actual_parameters")
	public ActualParameters getActualParameters() {
		return actualParameters;
	}

	@JsonProperty("actual_parameters")
	public void setActualParameters(ActualParameters actualParameters) {
		this.actualParameters = actualParameters;
	}

	@Override
	public void traverse(Visitor visitor) {
		// Pre-order: the call is reported before its name and arguments, and a null arguments
		// object is skipped.
		visitor.visit(this);
		if (getIdentifier() != null)
			getIdentifier().traverse(visitor);
		if (getActualParameters() != null)
			getActualParameters().traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("identifier", identifier).append("actualParameters", actualParameters).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(identifier).append(actualParameters).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof FunCall) == false) {
			return false;
		}
		FunCall rhs = ((FunCall) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(identifier, rhs.identifier).append(actualParameters, rhs.actualParameters).isEquals();
	}

}
