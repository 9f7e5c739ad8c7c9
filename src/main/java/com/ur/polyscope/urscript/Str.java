/*
 * Holds one string literal as a tree node that Jackson reads and writes under the key value,
 * leaving it out when null. Bean Validation requires the value, and a visitor reaches the node as
 * a leaf.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A string literal.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "value" })
public class Str extends CodeLink {

	@JsonProperty("value")
	@NotNull
	private String value;

	@JsonProperty("value")
	public String getValue() {
		return value;
	}

	@JsonProperty("value")
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void traverse(Visitor visitor) {
		// This is a leaf node, so there are no children to descend into. The call binds at compile
		// time to the visit overload that takes Str.
		visitor.visit(this);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("value", value).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(value).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Str) == false) {
			return false;
		}
		Str rhs = ((Str) other);
		// Equal only if the inherited CodeLink state compares equal and the two values match; two
		// null values count as equal.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(value, rhs.value).isEquals();
	}

}
