/*
 * Holds a function definition as a JSON-mapped tree node written in the order identifier,
 * formal_parameters, statements. The name is required, the parameter object is optional, and the
 * body list must hold at least one statement when present. traverse visits the definition, then
 * its name, then its parameters, then each body statement in order, so a visitor meets the
 * signature before the body. equals and hashCode compare all three parts, with the body compared
 * element by element.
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
 * Function definition: its name, its parameters and at least one body statement.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "identifier", "formal_parameters", "statements" })
public class FunDef extends CodeLink {

	@JsonProperty("identifier")
	@Valid
	@NotNull
	private Identifier identifier;
	// May be null for a function without a parameter object; it is then omitted from the JSON and
	// skipped by traverse.
	@JsonProperty("formal_parameters")
	@Valid
	private FormalParameters formalParameters;
	// Bean Validation treats a null list as valid for @Size, and there is no @NotNull, so only an
	// empty list is rejected; the initial value is an empty list.
	@JsonProperty("statements")
	@Size(min = 1)
	@Valid
	private List<Statement> statements = new ArrayList<Statement>();

	@JsonProperty("identifier")
	public Identifier getIdentifier() {
		return identifier;
	}

	@JsonProperty("identifier")
	public void setIdentifier(Identifier identifier) {
		this.identifier = identifier;
	}

	@JsonProperty("formal_parameters")
	public FormalParameters getFormalParameters() {
		return formalParameters;
	}

	@JsonProperty("formal_parameters")
	public void setFormalParameters(FormalParameters formalParameters) {
		this.formalParameters = formalParameters;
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
		if (getIdentifier() != null)
			getIdentifier().traverse(visitor);
		if (getFormalParameters() != null)
			getFormalParameters().traverse(visitor);
		// The loop needs a non-null list, unlike the null-checked fields above.
		for (Statement element : getStatements())
			element.traverse(visitor);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("identifier", identifier).append("formalParameters", formalParameters).append("statements", statements).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(identifier).append(formalParameters).append(statements).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof FunDef) == false) {
			return false;
		}
		FunDef rhs = ((FunDef) other);
		return new EqualsBuilder().appendSuper(super.equals(other)).append(identifier, rhs.identifier).append(formalParameters, rhs.formalParameters).append(statements, rhs.statements).isEquals();
	}

}
