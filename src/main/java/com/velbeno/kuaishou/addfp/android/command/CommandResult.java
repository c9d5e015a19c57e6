/*
 * Holds a command's integer result and its success and error messages in public mutable fields. It
 * formats them as CommandResult{result=..., successMsg='...', errorMsg='...'} using
 * ErrorMessageBuilder.
 */
package com.velbeno.kuaishou.addfp.android.command;

import app.common.text.format.ErrorMessageBuilder;

public class CommandResult {
   public String errorMsg;
   public int result;
   public String successMsg;

   public CommandResult(int result, String successMsg, String errorMsg) {
      this.result = result;
      this.successMsg = successMsg;
      this.errorMsg = errorMsg;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CommandResult{result=");
      builder.append(this.result);
      builder.append(", successMsg='");
      // Each helper call appends a message value, its closing quote, and then either the next
      // field label or the closing brace.
      ErrorMessageBuilder.appendField(builder, this.successMsg, '\'', ", errorMsg='");
      return ErrorMessageBuilder.appendFieldAndClose(builder, this.errorMsg, '\'', '}');
   }
}
