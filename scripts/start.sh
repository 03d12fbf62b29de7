#!/bin/bash
# Starts the program under Robolectric (its host here) with the backend stand-in on a free loopback port.
# usage: scripts/start.sh [click:<id name or text> | type:<id name>=<text> | scroll:<id name or text> | back | wait:<seconds> | -] ...
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test
exec java -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" net.jalmelin.kitupapp.launch.LaunchKt "$@"
