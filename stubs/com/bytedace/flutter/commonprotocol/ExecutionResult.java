// Stand-in for the Flutter container's common protocol (com.bytedace.flutter.commonprotocol.ExecutionResult):
// the result of a call a Flutter message carries. The code only holds it, so it has no members here.
package com.bytedace.flutter.commonprotocol;

public class ExecutionResult {
}
