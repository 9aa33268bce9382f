/*
 * Provides an execute method that takes no arguments and does nothing.
 */
package net.dorrono.despairbook.procedures;

public class ClasstrialaaZhuangTaiXiaoGuoJieShuShiProcedure {
	public static void execute() {
	}
}
