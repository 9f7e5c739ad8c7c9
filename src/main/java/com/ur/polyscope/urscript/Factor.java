/*
 * Holds at most one of eleven kinds of value in a single untyped slot tagged with a Type. Each
 * typed setter stores its argument and sets the tag, so the last setter called wins. Each typed
 * getter returns the slot only when it is an instance of that getter's class, otherwise null.
 * Jackson calls the setter whose key appears in the JSON, and on output NON_NULL drops getters
 * that returned null. traverse dispatches on the tag to the held value.
 */
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({

})
public class Factor extends CodeLink {

	// The single held value; its runtime class, not the tag, decides what each getter returns.
	@Valid
	private Object data;
	// Tag for data, kept out of JSON; stays null until some setter runs.
	@JsonIgnore
	private Type type;

	public Factor() {
	}

	public enum Type {
		STR("str"),
		FUN_CALL("fun_call"),
		NUMBER("number"),
		IDENTIFIER("identifier"),
		EXPRESSION("expression"),
		BOOL("bool"),
		THREAD_RUN("thread_run"),
		LIST_EXPR("list_expr"),
		POSE("pose"),
		POINTER_CHAIN("pointer_chain"),
		NONE("none");

		/**
		 * Lookup from JSON name to constant, filled by the static block after every constant has
		 * been constructed.
		 */
		private final static Map<String, Type> CONSTANTS = new HashMap<String, Type>();

		private final String value;

		static {
			for (Type c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private Type(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}

		@JsonValue
		public String value() {
			return value;
		}

		@JsonCreator
		public static Type fromValue(String value) {
			// Exact, case-sensitive match: "str" yields STR but "STR" or any unknown name throws
			// IllegalArgumentException carrying the given text; a null value also misses the map
			// and throws.
			Type constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			}
			return constant;
		}

		/**
		 * Does nothing; Factor.traverse descends into the held value, never into the tag.
		 */
		public void traverse(Visitor visitor) {

		}
	}

	/**
	 * @return type
	 * 
	 */
	@JsonIgnore
	public Type getType() {
		return type;
	}

	@JsonProperty("str")
	public void setStr(Str str) {
		// Overwrites whatever kind was stored before; passing null still sets the tag to STR while
		// every getter then returns null.
		data = str;
		type = Type.STR;
	}

	@JsonProperty("str")
	@Nullable
	public Str getStr() {
		// instanceof is false for null and for every other kind, so this returns null instead of
		// throwing when the Factor holds something else.
		if (data instanceof Str) {
			return (Str) data;
		} else {
			return null;
		}

	}

	@JsonProperty("fun_call")
	public void setFunCall(FunCall fun_call) {
		data = fun_call;
		type = Type.FUN_CALL;
	}

	@JsonProperty("fun_call")
	@Nullable
	public FunCall getFunCall() {
		if (data instanceof FunCall) {
			return (FunCall) data;
		} else {
			return null;
		}

	}

	@JsonProperty("number")
	public void setNumber(Number number) {
		data = number;
		type = Type.NUMBER;
	}

	@JsonProperty("number")
	@Nullable
	public Number getNumber() {
		if (data instanceof Number) {
			return (Number) data;
		} else {
			return null;
		}

	}

	@JsonProperty("identifier")
	public void setIdentifier(Identifier identifier) {
		data = identifier;
		type = Type.IDENTIFIER;
	}

	@JsonProperty("identifier")
	@Nullable
	public Identifier getIdentifier() {
		if (data instanceof Identifier) {
			return (Identifier) data;
		} else {
			return null;
		}

	}

	@JsonProperty("expression")
	public void setExpression(Expression expression) {
		data = expression;
		type = Type.EXPRESSION;
	}

	@JsonProperty("expression")
	@Nullable
	public Expression getExpression() {
		if (data instanceof Expression) {
			return (Expression) data;
		} else {
			return null;
		}

	}

	@JsonProperty("bool")
	public void setBool(Bool bool) {
		data = bool;
		type = Type.BOOL;
	}

	@JsonProperty("bool")
	@Nullable
	public Bool getBool() {
		if (data instanceof Bool) {
			return (Bool) data;
		} else {
			return null;
		}

	}

	@JsonProperty("thread_run")
	public void setThreadRun(ThreadRun thread_run) {
		data = thread_run;
		type = Type.THREAD_RUN;
	}

	@JsonProperty("thread_run")
	@Nullable
	public ThreadRun getThreadRun() {
		if (data instanceof ThreadRun) {
			return (ThreadRun) data;
		} else {
			return null;
		}

	}

	@JsonProperty("list_expr")
	public void setListExpr(ListExpr list_expr) {
		data = list_expr;
		type = Type.LIST_EXPR;
	}

	@JsonProperty("list_expr")
	@Nullable
	public ListExpr getListExpr() {
		if (data instanceof ListExpr) {
			return (ListExpr) data;
		} else {
			return null;
		}

	}

	@JsonProperty("pose")
	public void setPose(Pose pose) {
		data = pose;
		type = Type.POSE;
	}

	@JsonProperty("pose")
	@Nullable
	public Pose getPose() {
		if (data instanceof Pose) {
			return (Pose) data;
		} else {
			return null;
		}

	}

	@JsonProperty("pointer_chain")
	public void setPointerChain(PointerChain pointer_chain) {
		data = pointer_chain;
		type = Type.POINTER_CHAIN;
	}

	@JsonProperty("pointer_chain")
	@Nullable
	public PointerChain getPointerChain() {
		if (data instanceof PointerChain) {
			return (PointerChain) data;
		} else {
			return null;
		}

	}

	@JsonProperty("none")
	public void setNone(None none) {
		data = none;
		type = Type.NONE;
	}

	@JsonProperty("none")
	@Nullable
	public None getNone() {
		if (data instanceof None) {
			return (None) data;
		} else {
			return null;
		}

	}

	@Override
	public void traverse(Visitor visitor) {
		visitor.visit(this);
		// The tag must be set and match a non-null value before traversal: switching on a null tag
		// throws NullPointerException, and a tag whose getter returns null fails on the traverse
		// call. The visitor sees this Factor first, then descends into exactly one child.
		switch (type) {
		case THREAD_RUN:
			getThreadRun().traverse(visitor);
			break;
		case IDENTIFIER:
			getIdentifier().traverse(visitor);
			break;
		case BOOL:
			getBool().traverse(visitor);
			break;
		case LIST_EXPR:
			getListExpr().traverse(visitor);
			break;
		case NUMBER:
			getNumber().traverse(visitor);
			break;
		case FUN_CALL:
			getFunCall().traverse(visitor);
			break;
		case POSE:
			getPose().traverse(visitor);
			break;
		case STR:
			getStr().traverse(visitor);
			break;
		case POINTER_CHAIN:
			getPointerChain().traverse(visitor);
			break;
		case NONE:
			getNone().traverse(visitor);
			break;
		case EXPRESSION:
			getExpression().traverse(visitor);
			break;
		// Every current constant has a case, so this is reached only by a constant added later
		// without one, which would then be silently not descended into.
		default:
			break;

		}
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("data", data).append("type", type).toString();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(data).append(type).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Factor) == false) {
			return false;
		}
		Factor rhs = ((Factor) other);
		// Two Factors are equal only when they hold equal values under the same tag, in addition
		// to the parent's check.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(data, rhs.data).append(type, rhs.type).isEquals();
	}

}
