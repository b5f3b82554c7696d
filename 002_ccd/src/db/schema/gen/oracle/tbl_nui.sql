-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tnui_uql_quicklinks
--

-- ===================================================================

drop table tnui_uql_quicklinks cascade constraints;
create table tnui_uql_quicklinks
( 
    uql_company_id                number(9, 0),
    uql_user_id                   number(9, 0),
    uql_name                      varchar2(200),
    uql_value                     varchar2(3000),
    uql_active                    char,
    uql_link_order                number(9, 0)
)  ;


drop synonym uql;
create synonym uql for tnui_uql_quicklinks;




